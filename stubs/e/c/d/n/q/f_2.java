package e.c.d.n.q;

/** Stand-in for Firestore's DatabaseInfo under its shrunk name. */
public class f_2 {
    public final Object databaseId;
    public final String persistenceKey;
    public final String host;
    public final boolean ssl;

    public f_2(Object databaseId, String persistenceKey, String host, boolean ssl) {
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.ssl = ssl;
    }
}
