package e.c.b.b.d;

/** Stand-in for Play services' ObjectWrapper under its shrunk name. */
public class b<T> {
    public final T a;

    public b(T wrapped) {
        a = wrapped;
    }
}
