package app.ads.loader;

import android.os.Handler;
import android.os.Looper;

/** Plain stand-in: b is a handler on the main thread. */
public class il {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
