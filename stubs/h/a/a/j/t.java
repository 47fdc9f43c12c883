package h.a.a.j;

/** Plain stand-in for ics-openvpn's PRNGFixes under its shrunk name; the JVM's PRNG needs no fix. */
public class t {
    public static void a() {
    }
}
