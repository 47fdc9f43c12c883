package e.c.b.b.c.r;

import android.util.Log;

/** Stand-in for the Mobile Ads logger under its shrunk name. */
public class d_2 {
    private static final String TAG = "Ads";

    public static void b2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void q2(String message) {
        Log.i(TAG, message);
    }

    public static void f2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
