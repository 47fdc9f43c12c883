package e.c.d.n.v;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Firestore's AsyncQueue under its shrunk name: one worker thread, in order. */
public class d_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "firestore");
        thread.setDaemon(true);
        return thread;
    });

    /** enqueue */
    public void a(Callable<?> task) {
        worker.submit(task);
    }
}
