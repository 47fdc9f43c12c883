package app.ads.loader;

import com.google.common.util.concurrent.ListenableFuture;

/** Plain stand-in for an ad loader. */
public interface AdLoader<T> {
    boolean isEligible(AdRequest request, RequestParams params);

    ListenableFuture<T> load(AdRequest request, RequestParams params);
}
