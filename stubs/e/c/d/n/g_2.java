package e.c.d.n;

import android.content.Context;

import e.c.d.c_2;

/** Stand-in for FirebaseFirestore under its shrunk name; g is its client, made on first use. */
public class g_2 {
    /** The settings: a is the document server's host, from the firestore.host property, b its ssl flag. */
    public static class Settings {
        /**
         * Here the default is localhost:8080 without SSL, while Firestore's default is
         * firestore.googleapis.com over SSL.
         */
        public final String a = System.getProperty("firestore.host", "localhost:8080");
        public final boolean b = Boolean.getBoolean("firestore.ssl");
    }

    public final Context a_4;
    public final String b;
    public final String c;
    public final Object d;
    public final e.c.d.n.v.d_2 e_4;
    public final Settings f = new Settings();
    public final Object h;
    public volatile e.c.d.n.q.q g;

    private g_2(Context context, String databaseId, String persistenceKey, Object credentials,
                e.c.d.n.v.d_2 asyncQueue, Object metadata) {
        a_4 = context;
        b = databaseId;
        c = persistenceKey;
        d = credentials;
        e_4 = asyncQueue;
        h = metadata;
    }

    /** newInstance */
    public static g_2 a(Context context, c_2 app, Object auth, String database, j_2 component, Object metadata) {
        return new g_2(context, database, "[DEFAULT]", auth, new e.c.d.n.v.d_2(), metadata);
    }
}
