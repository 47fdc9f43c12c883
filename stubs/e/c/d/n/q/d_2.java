package e.c.d.n.q;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/** Stand-in for Firestore's AsyncEventListener under its shrunk name: hands each event on, on its executor. */
public class d_2<T> implements BiConsumer<T, Exception> {
    public final Executor executor;
    public final BiConsumer<T, Exception> listener;

    public d_2(Executor executor, BiConsumer<T, Exception> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void accept(T value, Exception error) {
        executor.execute(() -> listener.accept(value, error));
    }
}
