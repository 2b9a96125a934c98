/*
 * Holds a package name, its drawable and a display name, plus resources and class loader fields
 * that start null.
 */
package com.obvivex.entity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class LoadedResource {
    public String name;
    public String packageName;
    public Resources resources;
    public Drawable drawable;
    public ClassLoader classLoader;

    /**
     * name starts as the package name until setName replaces it; setName returns this so calls can
     * be chained.
     */
    public LoadedResource(String packageName, Drawable drawable) {
        this.packageName = packageName;
        this.drawable = drawable;
        this.name = packageName;
    }

    public LoadedResource setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Copies only packageName and drawable from the source, so resources and classLoader stay null
     * in the new object.
     */
    public LoadedResource(LoadedResource loadedResource, String name) {
        this.packageName = loadedResource.packageName;
        this.drawable = loadedResource.drawable;
        this.name = name;
    }
}
