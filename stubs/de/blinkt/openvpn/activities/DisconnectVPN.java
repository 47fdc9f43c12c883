package de.blinkt.openvpn.activities;

import android.app.Activity;
import android.os.Bundle;

import h.a.a.j.e_2;
import h.a.a.j.v;
import h.a.a.j.z;

/** Stand-in for ics-openvpn's DisconnectVPN: takes the stand-in tunnel down. */
public class DisconnectVPN extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disconnects at once, without ics-openvpn's confirmation dialog.
        v.m(this);
        z.updateState("NOPROCESS", "", e_2.LEVEL_NOTCONNECTED);
        finish();
    }
}
