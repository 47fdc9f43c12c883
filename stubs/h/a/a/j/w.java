package h.a.a.j;

import android.content.Context;

/** Plain stand-in for ics-openvpn's StatusListener under its shrunk name. */
public class w {
    /** init */
    public void b(Context context) {
    }
}
