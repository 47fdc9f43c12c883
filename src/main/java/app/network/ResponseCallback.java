package app.network;

/**
 * The answer to one API request; index is the position of the API URL it went to, so a failure
 * can move on to the next one.
 */
public interface ResponseCallback {
    /**
     * index lets the caller try the URL at index + 1 next.
     */
    void onFailure(int index, int statusCode, String response, Throwable throwable);

    /**
     * index is passed on success too, so the handler knows which URL answered.
     */
    void onSuccess(String response, int statusCode, int index);
}
