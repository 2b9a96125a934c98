package com.obvivex.entity;

import java.util.List;

public class ScanssEntity {

    /**
     * Package-private with no accessors, so only code in com.obvivex.entity or direct field
     * access reaches it.
     */
    List<ScansEntity> list;

}
