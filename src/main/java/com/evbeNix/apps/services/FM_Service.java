/*
 * Turns each message passed to e(q) into a system notification. The title, message and image
 * fields are reset, then filled from the object returned by b(), with the map from a() used as a
 * fallback under the same keys. Any image URL is downloaded on the calling thread. The
 * notification's tap opens NotifyActivity with the same three values as extras. Because the id is
 * fixed, each new message replaces the previous notification.
 */
package com.evbeNix.apps.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.evbeNix.apps.ui.NotifyActivity;
import com.evbenix.apps.R;

import e.c.d.t.q;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FM_Service extends FirebaseMessagingService

{

    private static final String TAG = "FM_Service";

    /**
     * These fields live on the service and are reset at the start of each call. bitmap is set only
     * in the branches below.
     */
    public String title = null;
    public String message;
    public String image;
    public Bitmap bitmap;

    @Override
    public void e(q remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.b.getString("from"));

        // With a constant id, every notification from this service replaces the one before it.
        int notificationId = 1;

        title = null;
        message = null;
        image = null;



        // Check if message contains a data payload.
        if (remoteMessage.a().size() > 0) {
        }

        // Check if message contains a notification payload.
        if (remoteMessage.b() != null) {

            if (remoteMessage.b().a != null) {
                title = remoteMessage.b().a;
            } else if (remoteMessage.a().get("title") != null) {
                title = remoteMessage.a().get("title");
            } else {
                // Falls back to the app name string when neither source has a title.
                title = getString(R.string.app);
            }

            if (remoteMessage.b().b != null) {
                message = remoteMessage.b().b;
            } else if (remoteMessage.a().get("message") != null) {
                message = remoteMessage.a().get("message");
            } else {
                message = null;
            }

            Uri imageUrl = null;

                // imageUrl serves only as a non-null test. image then gets the same b().c string,
                // parsed and printed back. When b().c is null, the "image" key of a() is tried
                // instead.
                if (remoteMessage.b().c != null) {
                    imageUrl = Uri.parse(remoteMessage.b().c);
                }if (imageUrl != null) {

                    image = remoteMessage.b().c != null ? Uri.parse(remoteMessage.b().c).toString() : image;

                } else if (remoteMessage.a().get("image") != null) {
                    image = remoteMessage.a().get("image");
                }else image = null;
            }

        if (image == null){

            bitmap = null;

        }else {

            // A malformed URL, a network error, or data BitmapFactory cannot decode all end with
            // bitmap null, so the notification falls back to the text style.
            try {
                URL url = new URL(image);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                this.bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();

            } catch (Exception e) {
                Log.i(TAG, "getBitmapfromUrl: " + e.getMessage());

                this.bitmap = null;
            }

        }
        // Create Pending Intents.
        Intent pushIntent = new Intent(getApplicationContext(), NotifyActivity.class);

        // CLEAR_TOP brings an existing NotifyActivity to the top instead of stacking another copy.
        pushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        pushIntent.putExtra("title", title);
        pushIntent.putExtra("message", message);
        pushIntent.putExtra("image", image);

        // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any existing pending
        // intent, so only the latest message's values reach NotifyActivity. FLAG_ONE_SHOT lets the
        // intent fire once. FLAG_IMMUTABLE is required on newer Android targets.
        PendingIntent pIntent = PendingIntent.getActivity(
                this, 0, pushIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );


        // Prepare Notification Builder
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getResources().getString(R.string.notification_channel_id));

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Support for new API levels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every message. Re-creating the channel with the same id keeps any settings
            // the user changed.
            NotificationChannel channel = new NotificationChannel(
                    getResources().getString(R.string.notification_channel_id),
                    getResources().getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            channel.enableLights(true);
            channel.enableVibration(true);
            // The pattern alternates off and on: wait 100 ms, vibrate 200 ms, then wait 300 ms.
            channel.setVibrationPattern(new long[]{100, 200, 300});
            notificationManager.createNotificationChannel(channel);
        }
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Handle Extra Data
       if(title != null){  mBuilder.setContentTitle(title); } else { mBuilder.setContentTitle(title); }
       if(message != null){ mBuilder.setContentText(message); } else { mBuilder.setContentText(message); }


        /**
         * Handle Icon
         */
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);

        // The big-text style is the default and is replaced by the picture style below when a
        // bitmap was loaded.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setSound(alarmSound);
        mBuilder.setContentIntent(pIntent);
        mBuilder.setAutoCancel(true);

        /**
         * Handle Big Image
         */
        if(bitmap != null){

            NotificationCompat.BigPictureStyle notification = new NotificationCompat.BigPictureStyle();
            notification.bigPicture(this.bitmap);
            // Passing null hides the large icon while expanded. setLargeIcon still shows the
            // bitmap as a thumbnail while collapsed.
            notification.bigLargeIcon(null);
            mBuilder.setStyle(notification);
            mBuilder.setLargeIcon(this.bitmap);

        }

        // Issue the notification
        notificationManager.notify(notificationId, mBuilder.build());
    }

}
