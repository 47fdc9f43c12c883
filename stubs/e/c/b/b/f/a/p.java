package e.c.b.b.f.a;

/** Plain stand-in for a Mobile Ads flag under its shrunk name: a is its value. */
public class p<T> {
    public final T a;

    public p(T value) {
        a = value;
    }
}
