package de.blinkt.openvpn;

import android.app.Activity;
import android.os.Bundle;

import h.a.a.h_2;
import h.a.a.j.e_2;
import h.a.a.j.v;
import h.a.a.j.z;

/**
 * Stand-in for ics-openvpn's LaunchVPN: the tunnel is a device, so bringing it up with a known
 * profile only reports CONNECTED through VpnStatus. An unknown profile finishes without connecting.
 */
public class LaunchVPN extends Activity {
    public static final String EXTRA_KEY = "de.blinkt.openvpn.shortcutProfileUUID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uuid = getIntent().getStringExtra(EXTRA_KEY);
        h_2 profile = v.get(this, uuid);
        if (profile != null) {
            v.lastConnected = uuid;
            z.setConnectedVPN(uuid);
            z.updateState("CONNECTED", profile.host + ":" + profile.port + "/" + profile.proto, e_2.LEVEL_CONNECTED);
        }
        finish();
    }
}
