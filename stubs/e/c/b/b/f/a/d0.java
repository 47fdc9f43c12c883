package e.c.b.b.f.a;

import android.content.Context;

/** Plain stand-in for the Mobile Ads flags under their shrunk name. */
public class d0 {
    public static final p<Boolean> G2 = new p<>(false);

    public static void a(Context context) {
    }
}
