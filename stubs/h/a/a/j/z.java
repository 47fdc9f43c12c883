package h.a.a.j;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for ics-openvpn's VpnStatus under its shrunk name: the tunnel's state, listeners and log. */
public class z {
    /** ByteCountListener */
    public interface a {
        void f0(long in, long out, long diffIn, long diffOut);
    }

    /** StateListener: w1 is updateState, G1 setConnectedVPN. */
    public interface d_2 {
        void w1(String state, String logmessage, int localizedResId, e_2 level, Intent intent);

        void G1(String uuid);
    }

    public static final List<d_2> stateListeners = new CopyOnWriteArrayList<>();
    public static final List<a> byteCountListeners = new CopyOnWriteArrayList<>();
    public static final List<String> log = new CopyOnWriteArrayList<>();
    /** lastConnectedVpnUUID */
    public static String j;
    public static String state = "NOPROCESS";
    public static String message = "";
    public static e_2 level = e_2.LEVEL_NOTCONNECTED;

    /** isVPNActive */
    public static boolean h() {
        return level != e_2.LEVEL_NOTCONNECTED;
    }

    /** logException */
    public static void o(Throwable e) {
        log.add(e.toString());
    }

    /** addStateListener: the listener hears the current state at once. */
    public static void c(d_2 listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
            listener.w1(state, message, 0, level, null);
        }
    }

    /** addByteCountListener: the listener hears the totals at once (0: the stand-in tunnel carries no traffic). */
    public static void a(a listener) {
        if (!byteCountListeners.contains(listener)) {
            byteCountListeners.add(listener);
            listener.f0(0, 0, 0, 0);
        }
    }

    public static void removeStateListener(d_2 listener) {
        stateListeners.remove(listener);
    }

    public static void removeByteCountListener(a listener) {
        byteCountListeners.remove(listener);
    }

    public static void updateState(String newState, String newMessage, e_2 newLevel) {
        state = newState;
        message = newMessage;
        level = newLevel;
        log.add(newState + " " + newMessage);
        for (d_2 listener : stateListeners) {
            listener.w1(newState, newMessage, 0, newLevel, null);
        }
    }

    public static void setConnectedVPN(String uuid) {
        j = uuid;
        for (d_2 listener : stateListeners) {
            listener.G1(uuid);
        }
    }
}
