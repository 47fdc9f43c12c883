package e.c.d.n;

/** Stand-in for Firestore's Source under its shrunk name. */
public enum o {
    DEFAULT
}
