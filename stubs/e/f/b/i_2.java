package e.f.b;

import android.content.Context;
import android.os.Handler;

/** Stand-in for Picasso's Dispatcher under its shrunk name; carries the parts it is handed. */
public class i_2 {
    public final w service;
    public final t downloader;

    public i_2(Context context, w service, Handler mainThreadHandler, t downloader, n_2 cache, b0 stats) {
        this.service = service;
        this.downloader = downloader;
    }
}
