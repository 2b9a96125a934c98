package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's CallbackManager: receives activity results for Facebook
 * operations. No Facebook activity is ever started here, so no result is ever handled.
 */
public interface CallbackManager {

    /**
     * @return whether the result belonged to a Facebook operation (never, here)
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
