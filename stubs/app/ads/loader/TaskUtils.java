package app.ads.loader;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Plain stand-in for the future helpers. */
public class TaskUtils {
    /** When the future completes, runs the function on the executor; the returned task ends with its result. */
    public static <I, O> Task<O> transformAsync(Task<I> future, Function<? super I, ? extends O> function, Executor executor) {
        Task<O> result = new Task<>();
        future.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
                return;
            }
            executor.execute(() -> {
                try {
                    result.complete(function.apply(value));
                } catch (RuntimeException e) {
                    result.completeExceptionally(e);
                }
            });
        });
        return result;
    }
}
