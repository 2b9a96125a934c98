package com.obvivex.share;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Images offered on the select-products screen. limit is how many may be picked (-1: no
 * limit); pkgName is the target app. Serializable because it travels in a Bundle.
 */
public class ShareEntity implements Serializable {

    private String pkgName;
    private int limit;
    private ArrayList<String> paths;

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }
}
