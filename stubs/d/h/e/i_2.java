package d.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for AndroidX's NotificationCompat.Builder under its shrunk name; hands on to the real
 * one. The fields v (whose icon is set) and g (the content intent) are carried into the build.
 */
public class i_2 {
    public final NotificationCompat.Builder builder;
    public Notification v = new Notification();
    public PendingIntent g;

    public i_2(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    /** setContentTitle */
    public i_2 e(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** setContentText */
    public i_2 d(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** setStyle; a big picture style hands its fields on first. */
    public i_2 h(NotificationCompat.Style style) {
        if (style instanceof g_2) {
            g_2 picture = (g_2) style;
            picture.bigPicture(picture.c);
            if (picture.e) {
                picture.bigLargeIcon(picture.d);
            }
        }
        builder.setStyle(style);
        return this;
    }

    /** setSound */
    public i_2 g(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** setAutoCancel */
    public i_2 c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** setLargeIcon */
    public i_2 f(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    /** build */
    public Notification a() {
        return builder.setSmallIcon(v.icon).setContentIntent(g).build();
    }
}
