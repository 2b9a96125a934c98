/*
 * Holds a page's id, name, access token and cover, and is read-only because it has no setters.
 */
package com.obvivex.entity;

/**
 * A Facebook page read from the Graph API with fields name,cover,access_token.
 */
public class FacebookPageDate {

    private String id;
    private String name;
    private String access_token;
    private CoverBean cover;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccess_token() {
        return access_token;
    }

    public CoverBean getCover() {
        return cover;
    }

    /**
     * The cover carries only source, the address of the cover image.
     */
    public static class CoverBean {

        private String source;

        public String getSource() {
            return source;
        }
    }
}
