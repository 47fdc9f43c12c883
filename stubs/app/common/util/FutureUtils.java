package app.common.util;

import app.ads.loader.Task;

/** Plain stand-in for the future helpers. */
public class FutureUtils {
    public static <V> Task<V> immediateFuture(V value) {
        Task<V> task = new Task<>();
        task.complete(value);
        return task;
    }
}
