package e.c.d;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for FirebaseApp under its shrunk name: the default app, whose components hold Firestore's provider. */
public class c_2 {
    private static c_2 instance;

    public final ComponentRuntime d_4 = new ComponentRuntime(this);

    /** getInstance */
    public static synchronized c_2 b() {
        // This never throws, while FirebaseApp throws when the default app is not initialised.
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** checkNotDeleted */
    public void a() {
    }

    /** The app's components, one of each class. */
    public static class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        ComponentRuntime(c_2 app) {
            components.put(e.c.d.n.j_2.class, new e.c.d.n.j_2(app));
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
