package e.c.b.b.k;

/** Stand-in for Play services' OnCompleteListener under its shrunk name. */
public interface d_2<T> {
    void a(i_2<T> task);
}
