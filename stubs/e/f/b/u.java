package e.f.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestHandler;

import java.util.List;

/** Stand-in for Picasso under its shrunk name: builds a real Picasso from the parts it is handed. */
public class u {
    public static volatile u p;
    public static final Handler o = new Handler(Looper.getMainLooper());

    /** RequestTransformer; a is IDENTITY. */
    public interface f_2 extends Picasso.RequestTransformer {
        f_2 a = request -> request;
    }

    public final Picasso picasso;

    public u(Context context, i_2 dispatcher, n_2 cache, Picasso.Listener listener, f_2 transformer,
             List<RequestHandler> requestHandlers, b0 stats, Bitmap.Config defaultBitmapConfig,
             boolean indicatorsEnabled, boolean loggingEnabled) {
        Picasso.Builder builder = new Picasso.Builder(context)
                .downloader(dispatcher.downloader.downloader)
                .executor(dispatcher.service)
                .memoryCache(cache.cache)
                .requestTransformer(transformer)
                .indicatorsEnabled(indicatorsEnabled)
                .loggingEnabled(loggingEnabled);
        if (listener != null) {
            builder.listener(listener);
        }
        if (requestHandlers != null) {
            for (RequestHandler requestHandler : requestHandlers) {
                builder.addRequestHandler(requestHandler);
            }
        }
        if (defaultBitmapConfig != null) {
            builder.defaultBitmapConfig(defaultBitmapConfig);
        }
        picasso = builder.build();
    }
}
