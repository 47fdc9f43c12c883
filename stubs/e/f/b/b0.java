package e.f.b;

/** Stand-in for Picasso's Stats under its shrunk name; carries the cache it is handed. */
public class b0 {
    public final n_2 cache;

    public b0(n_2 cache) {
        this.cache = cache;
    }
}
