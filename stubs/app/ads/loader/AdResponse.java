package app.ads.loader;

/** Plain stand-in: the response made for a request and its params. */
public class AdResponse {
    public final AdRequest request;
    public final RequestParams params;

    public AdResponse(AdRequest request, RequestParams params) {
        this.request = request;
        this.params = params;
    }
}
