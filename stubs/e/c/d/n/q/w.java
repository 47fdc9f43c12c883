package e.c.d.n.q;

/** Stand-in for Firestore's ListenerRegistrationImpl under its shrunk name. */
public class w {
    public final q client;
    public final a0 queryListener;
    public final d_2<?> asyncListener;

    public w(q client, a0 queryListener, d_2<?> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }
}
