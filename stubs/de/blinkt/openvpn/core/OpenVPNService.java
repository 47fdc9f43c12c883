package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import h.a.a.j.e_2;
import h.a.a.j.i_2;
import h.a.a.j.z;

import java.util.Locale;

/**
 * Stand-in for ics-openvpn's OpenVPNService: the tunnel is a device, so stopping it only reports
 * NOPROCESS through VpnStatus.
 */
public class OpenVPNService extends VpnService {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    private final IBinder binder = new i_2.a() {
        @Override
        public boolean Z(boolean replaceConnection) {
            z.updateState("NOPROCESS", "", e_2.LEVEL_NOTCONNECTED);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return START_SERVICE.equals(intent.getAction()) ? binder : super.onBind(intent);
    }

    /** The time since startMillis as HH:MM:SS. */
    public static String p3(long startMillis) {
        long seconds = Math.max(0, (System.currentTimeMillis() - startMillis) / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
