package e.c.d.t;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Messaging's RemoteMessage under its shrunk name, over the message's Bundle b. */
public class q {
    public final Bundle b;

    public q(Bundle bundle) {
        b = bundle;
    }

    /** getData: the message's own keys, without the transport's. */
    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : b.keySet()) {
            Object value = b.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** getNotification, or null when the message has none. */
    public Notification b() {
        String title = b.getString("gcm.notification.title");
        String body = b.getString("gcm.notification.body");
        String image = b.getString("gcm.notification.image");
        return title == null && body == null && image == null ? null : new Notification(title, body, image);
    }

    /** a is the title, b the body and c the image URL. */
    public static class Notification {
        public final String a;
        public final String b;
        public final String c;

        public Notification(String title, String body, String imageUrl) {
            a = title;
            b = body;
            c = imageUrl;
        }
    }
}
