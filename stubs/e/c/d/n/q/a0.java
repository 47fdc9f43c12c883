package e.c.d.n.q;

import java.util.Map;

/** Stand-in for Firestore's QueryListener under its shrunk name. */
public class a0 {
    public final z query;
    public final i_2.a options;
    public final d_2<Map<String, Object>> listener;

    public a0(z query, i_2.a options, d_2<Map<String, Object>> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }
}
