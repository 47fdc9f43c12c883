package e.c.b.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play services' TaskExecutors under its shrunk name: a runs on the main thread. */
public class k_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
