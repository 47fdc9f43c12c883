package d.q;

import android.content.Context;

import androidx.multidex.MultiDex;

/** Stand-in for AndroidX's MultiDex under its shrunk name; hands on to the real one. */
public class e_2 {
    /** install */
    public static void f(Context context) {
        MultiDex.install(context);
    }
}
