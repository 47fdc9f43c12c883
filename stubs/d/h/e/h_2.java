package d.h.e;

import androidx.core.app.NotificationCompat;

/** Stand-in for AndroidX's NotificationCompat.BigTextStyle under its shrunk name. */
public class h_2 extends NotificationCompat.BigTextStyle {
    /** bigText */
    public h_2 d(CharSequence text) {
        bigText(text);
        return this;
    }
}
