package e.c.b.b.k;

/** Stand-in for Play services' TaskCompletionSource under its shrunk name: a is its task. */
public class j_2<T> {
    public final d0<T> a = new d0<>();
}
