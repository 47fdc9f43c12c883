package app.ads.loader;

import e.c.b.b.f.a.p;

/** Plain stand-in: f reads a flag's value. */
public class rl2 {
    public static final rl2 j = new rl2();

    public final Flags f = new Flags();

    public static class Flags {
        public <T> T a(p<T> flag) {
            return flag.a;
        }
    }
}
