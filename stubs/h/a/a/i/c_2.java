package h.a.a.i;

import android.content.Context;

/** Plain stand-in for ics-openvpn's AppRestrictions under its shrunk name: no managed restrictions here. */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    /** getInstance */
    public static c_2 c(Context context) {
        return INSTANCE;
    }

    /** checkRestrictions */
    public void b(Context context) {
    }
}
