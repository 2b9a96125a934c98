package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphResponse: the answer to a Graph request, either a JSON
 * object or an error.
 */
public class GraphResponse {
    private final String rawResponse;
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    GraphResponse(String rawResponse, JSONObject jsonObject, FacebookRequestError error) {
        this.rawResponse = rawResponse;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    /**
     * @return the response body as received
     */
    public String getRawResponse() {
        return rawResponse;
    }

    /**
     * @return the body as JSON, or null when the request failed
     */
    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /**
     * @return the error, or null when the request succeeded
     */
    public FacebookRequestError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response: graphObject: " + jsonObject + ", error: " + error + "}";
    }
}
