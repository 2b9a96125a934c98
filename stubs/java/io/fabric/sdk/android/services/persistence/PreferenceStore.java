package io.fabric.sdk.android.services.persistence;

import android.content.SharedPreferences;

/**
 * Stand-in for the Fabric SDK's PreferenceStore: a named SharedPreferences file.
 */
public interface PreferenceStore {

    SharedPreferences get();

    SharedPreferences.Editor edit();

    /**
     * Commits the editor's changes.
     */
    boolean save(SharedPreferences.Editor editor);
}
