package app.ads.loader;

import java.util.concurrent.CompletableFuture;

/** Plain stand-in: a future. */
public class Task<T> extends CompletableFuture<T> {
}
