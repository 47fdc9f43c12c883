package h.a.a;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

/** Stand-in for ics-openvpn's VpnProfile under its shrunk name: what a parsed config and the app set. */
public class h_2 {
    public String d;
    public String z_2;
    public String y_2;
    public UUID n0 = UUID.randomUUID();
    public boolean l0;
    /** The apps the profile applies to; Y says they are left out of the tunnel. */
    public HashSet<String> X = new HashSet<>();
    public boolean Y;
    public boolean k;
    public boolean Z;
    public String host;
    public String port = "1194";
    public String proto = "udp";
    /** Inline blocks such as <ca>, by tag. */
    public final Map<String, String> blocks = new HashMap<>();

    public h_2(String name) {
        d = name;
    }

    /** getUUIDString */
    public String j() {
        return n0.toString();
    }
}
