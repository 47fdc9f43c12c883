package e.c.d.n.q;

/** Stand-in for Firestore's EventManager under its shrunk name. */
public class i_2 {
    /** ListenOptions */
    public static class a {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
