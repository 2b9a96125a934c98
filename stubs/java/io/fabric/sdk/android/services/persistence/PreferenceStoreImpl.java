package io.fabric.sdk.android.services.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Fabric SDK's PreferenceStoreImpl: the app's private SharedPreferences file of
 * the given name.
 */
public class PreferenceStoreImpl implements PreferenceStore {
    private final SharedPreferences sharedPreferences;

    public PreferenceStoreImpl(Context context, String name) {
        this.sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences get() {
        return sharedPreferences;
    }

    @Override
    public SharedPreferences.Editor edit() {
        return sharedPreferences.edit();
    }

    @Override
    public boolean save(SharedPreferences.Editor editor) {
        // Commits synchronously and returns the result, whereas Fabric's class applies the change
        // asynchronously and returns true.
        return editor.commit();
    }
}
