package e.c.d.n;

import android.content.Context;

import e.c.d.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firestore's multi-database component under its shrunk name: a holds the instances by
 * database; the stand-in app has no Context, auth or metadata provider to hand on.
 */
public class j_2 {
    public final Map<String, g_2> a = new HashMap<>();
    public final c_2 b;
    public final Context c = null;
    public final Object d = null;
    public final Object e_4 = null;

    public j_2(c_2 app) {
        b = app;
    }
}
