package e.c.d.n.q;

/** Stand-in for Firestore's listen task under its shrunk name. */
public class o implements Runnable {
    public final q client;
    public final a0 queryListener;

    public o(q client, a0 queryListener) {
        this.client = client;
        this.queryListener = queryListener;
    }

    @Override
    public void run() {
        client.listen(queryListener);
    }
}
