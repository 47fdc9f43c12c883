package e.c.d.n.v;

import java.util.concurrent.Executor;

/** Stand-in for Firestore's Executors under its shrunk name: a runs at once, on the caller's thread. */
public class l_2 {
    public static final Executor a = Runnable::run;
}
