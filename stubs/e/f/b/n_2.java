package e.f.b;

import android.content.Context;

import com.squareup.picasso.LruCache;

/** Stand-in for Picasso's LruCache under its shrunk name; hands on to the real one. */
public class n_2 {
    public final LruCache cache;

    public n_2(Context context) {
        cache = new LruCache(context);
    }
}
