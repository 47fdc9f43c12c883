/*
 * Wraps one private SharedPreferences file, with a typed getter or setter for each key. Each call
 * fetches the file again through App's instance. Setters use apply, so a write is visible in
 * memory at once and reaches disk later. Missing keys give the defaults coded here: null for the
 * MAC address and the credentials, zero for times, and the built-in list for API URLs.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evbeNix.apps.App;

/** The app's preferences. */
public class Preferences {
    /**
     * A JSON array of eleven base URLs, returned whenever no list has been stored.
     */
    private static final String DEFAULT_API_URLS = "[\"http://203.0.113.10/api/\",\"http://api1.example/api/\",\"http://api2.example/api/\",\"http://api3.example/api/\",\"http://api4.example/api/\",\"http://api5.example/api/\",\"http://api6.example/api/\",\"http://api7.example/api/\",\"http://api8.example/api/\",\"http://api9.example/api/\",\"http://api10.example/api/\"]";

    /**
     * Every accessor goes through here, so App's instance must exist before the first call.
     */
    public static SharedPreferences get() {
        return App.getInstance().getSharedPreferences("evbeNix_preferences", Context.MODE_PRIVATE);
    }

    /** The API base URLs, a JSON array. */
    public static String getApiUrls() {
        return get().getString("evbeNix_api_urls", DEFAULT_API_URLS);
    }

    public static void setApiUrls(String apiUrls) {
        get().edit().putString("evbeNix_api_urls", apiUrls).apply();
    }

    public static String getMacAddress() {
        return get().getString("evbeNix_mac_address", null);
    }

    public static void setMacAddress(String macAddress) {
        get().edit().putString("evbeNix_mac_address", macAddress).apply();
    }

    public static String getUsername() {
        return get().getString("evbeNix_user_username", null);
    }

    public static String getPassword() {
        return get().getString("evbeNix_user_password", null);
    }

    public static void setLoggedIn(boolean loggedIn) {
        get().edit().putBoolean("evbeNix_isLoggedIn", loggedIn).apply();
    }

    /** Set on a login request, cleared when the connected server is tapped again. */
    public static void setConnectRequested(boolean requested) {
        get().edit().putBoolean("evbeNix_connect_requested", requested).apply();
    }

    /** When the once-a-day work last ran. */
    public static long getLastDailyRun() {
        // The default of zero reads as never having run.
        return get().getLong("evbeNix_last_daily_run", 0L);
    }

    public static void setLastDailyRun(long time) {
        get().edit().putLong("evbeNix_last_daily_run", time).apply();
    }

    /** When the user last acted, in elapsed realtime. */
    public static void setLastActionTime(long time) {
        get().edit().putLong("evbeNix_last_action_time", time).apply();
    }

    /** When the VPN connection started. */
    public static long getConnectTimeStart() {
        // Zero when no start was stored; BoardActivityTest writes wall-clock milliseconds here.
        return get().getLong("evbeNix_vpn_connect_time_start", 0L);
    }
}
