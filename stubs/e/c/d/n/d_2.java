package e.c.d.n;

/** Stand-in for Firestore's DocumentReference under its shrunk name. */
public class d_2 {
    public final e.c.d.n.s.g_2 a;
    public final g_2 b;

    public d_2(e.c.d.n.s.g_2 key, g_2 firestore) {
        a = key;
        b = firestore;
    }
}
