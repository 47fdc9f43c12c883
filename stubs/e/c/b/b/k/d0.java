package e.c.b.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for Play services' Task implementation under its shrunk name: completes once. */
public class d0<T> extends i_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public synchronized boolean j() {
        return complete && exception == null;
    }

    @Override
    public synchronized T h() {
        // Play services throws IllegalStateException on an unfinished task and
        // RuntimeExecutionException on a failed one. This stub instead returns null before
        // completion and wraps a failure in IllegalStateException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception g() {
        return exception;
    }

    /** setResult */
    public void m(T value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(T value, Exception e) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        run.forEach(Runnable::run);
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    /** addOnCompleteListener: the listener runs on the executor once the task completes. */
    public d0<T> b(Executor executor, d_2<T> listener) {
        whenComplete(() -> executor.execute(() -> listener.a(this)));
        return this;
    }

    /** onSuccessTask: on success the continuation runs on the executor and its task ends the returned one. */
    public <R> d0<R> k(Executor executor, Function<? super T, ? extends i_2<R>> continuation) {
        d0<R> next = new d0<>();
        whenComplete(() -> executor.execute(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                d0<R> task = (d0<R>) continuation.apply(result);
                task.whenComplete(() -> next.complete(task.result, task.exception));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        }));
        return next;
    }
}
