package app.ads.loader;

import e.c.b.b.a.x.c_2;

/** Plain stand-in: tells the init listener that initialisation is done. */
public class do2 implements Runnable {
    public final bo2 settings;
    public final c_2 listener;

    public do2(bo2 settings, c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.h);
    }
}
