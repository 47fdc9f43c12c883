package e.c.b.b.a;

/** Plain stand-in for the Mobile Ads RequestConfiguration under its shrunk name: a and b are unset (-1). */
public class p {
    public int a = -1;
    public int b = -1;
}
