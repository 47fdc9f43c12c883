package e.c.d.n.s;

/** Stand-in for Firestore's DocumentKey under its shrunk name: b is its path. */
public class g_2 {
    public final m_2 b;

    public g_2(m_2 path) {
        b = path;
    }
}
