package e.c.b.b.k;

/** Stand-in for Play services' Task under its shrunk name. */
public abstract class i_2<T> {
    /** isSuccessful */
    public abstract boolean j();

    /** getResult */
    public abstract T h();

    /** getException */
    public abstract Exception g();
}
