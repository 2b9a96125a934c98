/*
 * Reports a share's outcome: a message on success, nothing on error.
 */
package unnamed;

public interface ShareCallback {
    void onSuccess(String message);

    void onError();
}
