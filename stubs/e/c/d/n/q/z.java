package e.c.d.n.q;

import e.c.d.n.s.m_2;

/** Stand-in for Firestore's Query under its shrunk name: e_4 is its path. */
public class z {
    public final m_2 e_4;

    private z(m_2 path) {
        e_4 = path;
    }

    /** atPath */
    public static z a(m_2 path) {
        return new z(path);
    }
}
