package d.h.e;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for AndroidX's NotificationCompat.BigPictureStyle under its shrunk name: c is the
 * picture, d the big large icon and e whether that icon is set; i_2.h hands them on.
 */
public class g_2 extends NotificationCompat.BigPictureStyle {
    public Bitmap c;
    public Bitmap d;
    public boolean e;
}
