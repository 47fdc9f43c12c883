package app.ads.loader;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Plain stand-in: makes the AdResponse for a request and its params. */
public class LoadTask implements AsyncFunction<Object, AdResponse> {
    public final AdRequestLoader loader;
    public final AdRequest request;
    public final RequestParams params;

    public LoadTask(AdRequestLoader loader, AdRequest request, RequestParams params) {
        this.loader = loader;
        this.request = request;
        this.params = params;
    }

    @Override
    public ListenableFuture<AdResponse> apply(Object ignored) {
        return Futures.immediateFuture(new AdResponse(request, params));
    }
}
