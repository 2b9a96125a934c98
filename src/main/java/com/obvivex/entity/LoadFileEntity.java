package com.obvivex.entity;

import java.util.List;

/**
 * Result of operation/img_upload: the URLs of the uploaded images.
 */
public class LoadFileEntity {

    private List<String> url_list;

    public List<String> getUrl_list() {
        return url_list;
    }
}
