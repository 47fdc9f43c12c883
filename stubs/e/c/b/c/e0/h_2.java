package e.c.b.c.e0;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/** Stand-in for Play services basement's static helpers under their shrunk name. */
public class h_2 {
    /** checkNotNull */
    public static <T> T t(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** This device's MAC address, from its first network interface that has one; Android's 02:00:00:00:00:00 if none does. */
    public static String Z() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    StringBuilder address = new StringBuilder();
                    for (byte b : mac) {
                        address.append(address.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return address.toString();
                }
            }
        } catch (SocketException ignored) {
        }
        return "02:00:00:00:00:00";
    }
}
