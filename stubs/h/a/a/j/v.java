package h.a.a.j;

import android.content.Context;

import h.a.a.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** Stand-in for ics-openvpn's ProfileManager under its shrunk name: keeps profiles by UUID. */
public class v {
    /** The temporary profile. */
    public static h_2 d;
    /** The UUID of the profile the tunnel was brought up with, or null. */
    public static String lastConnected;
    private static v instance;

    public final Map<String, h_2> profiles = new HashMap<>();

    /** getInstance */
    public static synchronized v f(Context context) {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    /** addProfile */
    public void j(Context context, h_2 profile) {
        profiles.put(profile.j(), profile);
    }

    /** saveProfileList */
    public void l(Context context) {
        context.getSharedPreferences("VPNList", Context.MODE_PRIVATE).edit()
                .putStringSet("vpnlist", new HashSet<>(profiles.keySet())).apply();
    }

    /** saveProfile */
    public static void k(Context context, h_2 profile, boolean updateLastUsed, boolean isTemporary) {
        // Keeps the profile in memory only; ics-openvpn also writes it to a file.
        f(context).profiles.put(profile.j(), profile);
    }

    /** setConntectedVpnProfileDisconnected */
    public static void m(Context context) {
        lastConnected = null;
    }

    /** get: the profile with this UUID, or null. */
    public static h_2 get(Context context, String uuid) {
        return d != null && d.j().equals(uuid) ? d : f(context).profiles.get(uuid);
    }
}
