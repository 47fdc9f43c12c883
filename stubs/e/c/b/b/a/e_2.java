package e.c.b.b.a;

/** Plain stand-in for the Mobile Ads AdRequest and its Builder a, under their shrunk names. */
public class e_2 {
    public static class a {
    }

    public e_2(a builder, Object unused) {
    }
}
