package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest: no request reaches Facebook. executeAsync answers
 * the callback on the main thread with an error response, as Facebook does when nobody is logged
 * in.
 */
public class GraphRequest {
    /** The Graph API error code for a request without an active access token. */
    private static final int NOT_LOGGED_IN_CODE = 2500;
    private static final String NOT_LOGGED_IN_MESSAGE = "Not logged in to Facebook";

    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.callback = callback;
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, null, HttpMethod.GET, callback);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    /**
     * Nothing is sent, so the parameters are not kept.
     */
    public void setParameters(Bundle parameters) {
    }

    /**
     * Answers the callback, posted to the main thread, with the "not logged in" error response.
     */
    public void executeAsync() {
        final GraphResponse response = new GraphResponse(
                "{\"error\":{\"message\":\"" + NOT_LOGGED_IN_MESSAGE + "\",\"type\":\"OAuthException\",\"code\":"
                        + NOT_LOGGED_IN_CODE + "}}",
                null,
                new FacebookRequestError(NOT_LOGGED_IN_CODE, NOT_LOGGED_IN_MESSAGE));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    /**
     * Receives the response of a request.
     */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    /**
     * Receives the response of a "me" request with its JSON object (null when it failed).
     */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
