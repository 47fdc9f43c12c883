package e.c.d.n;

import java.util.Map;

/** Stand-in for Firestore's DocumentSnapshot under its shrunk name. */
public class e_2 {
    private final Map<String, Object> data;

    public e_2(Map<String, Object> data) {
        this.data = data;
    }

    /** getData */
    public Map<String, Object> d() {
        return data;
    }
}
