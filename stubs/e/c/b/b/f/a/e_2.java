package e.c.b.b.f.a;

/** Plain stand-in for the Mobile Ads request configuration parcel under its shrunk name. */
public class e_2 {
    public final e.c.b.b.a.p a;

    public e_2(e.c.b.b.a.p configuration) {
        a = configuration;
    }
}
