package e.c.d.n;

import e.c.b.b.k.j_2;
import e.c.d.n.q.w;

import java.util.function.BiConsumer;

/** Stand-in for the listener behind DocumentReference.get under its shrunk name: the first event ends the task. */
public class b implements BiConsumer<e_2, Exception> {
    public final j_2<e_2> result;
    public final j_2<w> registration;
    public final o source;

    public b(j_2<e_2> result, j_2<w> registration, o source) {
        this.result = result;
        this.registration = registration;
        this.source = source;
    }

    @Override
    public void accept(e_2 snapshot, Exception error) {
        if (error != null) {
            result.a.setException(error);
        } else {
            result.a.m(snapshot);
        }
    }
}
