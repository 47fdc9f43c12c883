package e.c.d.n.s;

import java.util.List;

/** Stand-in for Firestore's BasePath under its shrunk name: b holds the segments. */
public abstract class a<B extends a<B>> {
    public final List<String> b;

    protected a(List<String> segments) {
        b = segments;
    }

    public abstract B i(List<String> segments);

    /** length */
    public int u() {
        return b.size();
    }

    /** canonicalString */
    public String d() {
        return String.join("/", b);
    }
}
