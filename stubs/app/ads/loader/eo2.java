package app.ads.loader;

import android.content.Context;

/** Plain stand-in: holds what it is given. */
public class eo2 {
    public final bo2 settings;
    public final Context context;

    public eo2(bo2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }
}
