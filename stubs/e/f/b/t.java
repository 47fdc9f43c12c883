package e.f.b;

import android.content.Context;

import com.squareup.picasso.UrlConnectionDownloader;

/** Stand-in for Picasso's downloader under its shrunk name; hands on to Picasso 2.5.2's own. */
public class t {
    public final UrlConnectionDownloader downloader;

    public t(Context context) {
        downloader = new UrlConnectionDownloader(context);
    }
}
