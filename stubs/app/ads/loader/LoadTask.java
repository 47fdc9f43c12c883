package app.ads.loader;

import java.util.function.Function;

/** Plain stand-in: makes the AdResponse for a request and its params. */
public class LoadTask implements Function<Object, AdResponse> {
    public final AdRequestLoader loader;
    public final AdRequest request;
    public final RequestParams params;

    public LoadTask(AdRequestLoader loader, AdRequest request, RequestParams params) {
        this.loader = loader;
        this.request = request;
        this.params = params;
    }

    @Override
    public AdResponse apply(Object ignored) {
        return new AdResponse(request, params);
    }
}
