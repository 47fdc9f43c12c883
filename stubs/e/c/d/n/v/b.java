package e.c.d.n.v;

import java.util.concurrent.Callable;

/** Stand-in for Firestore's Runnable-to-Callable adapter under its shrunk name. */
public class b implements Callable<Void> {
    public final Runnable task;

    public b(Runnable task) {
        this.task = task;
    }

    @Override
    public Void call() {
        task.run();
        return null;
    }
}
