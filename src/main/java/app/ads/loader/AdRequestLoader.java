/*
 * Loads an AdResponse by handing each request to a LoadTask that receives this loader, giving the
 * task access to its public context, config, executor and helper.
 */
package app.ads.loader;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AdRequestLoader implements AdLoader<AdResponse> {
    public final Context context;
    public final RequestConfig config;
    public final Executor executor;
    public final SignalHelper helper;

    public AdRequestLoader(RequestConfig config, Context context, Executor executor, SignalHelper signalHelper) {
        this.context = context;
        this.config = config;
        this.executor = executor;
        this.helper = signalHelper;
    }

    @Override
    public final boolean isEligible(AdRequest adRequest, RequestParams params) {
        // Eligible only when params carry a responseInfo and that responseInfo has non-null data.
        return params.responseInfo != null && params.responseInfo.data != null;
    }

    @Override
    public final ListenableFuture<AdResponse> load(AdRequest request, RequestParams params) {
        // Chaining off an already-completed null future runs LoadTask on the executor, not the
        // caller's thread, and the returned future carries its result or failure.
        return Futures.transformAsync(Futures.immediateFuture(null), new LoadTask(this, request, params), this.executor);
    }
}
