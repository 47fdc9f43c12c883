package e.c.d.n;

import java.util.Map;
import java.util.function.BiConsumer;

/** Stand-in for Firestore's document listener adapter under its shrunk name: fields in, a snapshot out. */
public class c_2 implements BiConsumer<Map<String, Object>, Exception> {
    public final d_2 document;
    public final b listener;

    public c_2(d_2 document, b listener) {
        this.document = document;
        this.listener = listener;
    }

    @Override
    public void accept(Map<String, Object> fields, Exception error) {
        listener.accept(error == null ? new e_2(fields) : null, error);
    }
}
