package e.f.b;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for Picasso's PicassoExecutorService under its shrunk name: three download threads. */
public class w extends ThreadPoolExecutor {
    public w() {
        super(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    }
}
