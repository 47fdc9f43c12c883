package app.ads.loader;

import android.content.Context;

/** Plain stand-in (an ad service is not rebuilt). */
public class hb {
    public static hb b;

    public void a(Context context, String appId) {
    }
}
