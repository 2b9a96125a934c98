package com.google.android.gms.auth.api.phone;

import android.app.Activity;

/**
 * Stand-in for Play services' SmsRetriever (auth-api-phone): hands out a client that listens for
 * no SMS, as there are no Play services here.
 */
public final class SmsRetriever {

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient();
    }
}
