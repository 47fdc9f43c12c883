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

import com.google.firebase.messaging.FirebaseMessagingService;
import com.evbeNix.apps.ui.NotifyActivity;
import com.evbenix.apps.R;

import d.h.e.g_2;
import d.h.e.h_2;
import d.h.e.i_2;

import e.c.d.t.q;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FM_Service extends FirebaseMessagingService

{

    private static final String TAG = "FM_Service";

    public String Title = null;
    public String Msg;
    public String image;
    public Bitmap bitmap;

    @Override
    public void e(q remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.b.getString("from"));

        int notificationId = 1;

        Title = null;
        Msg = null;
        image = null;



        // Check if message contains a data payload.
        if (remoteMessage.a().size() > 0) {
        }

        // Check if message contains a notification payload.
        if (remoteMessage.b() != null) {

            if (remoteMessage.b().a != null) {
                Title = remoteMessage.b().a;
            } else if (remoteMessage.a().get("title") != null) {
                Title = remoteMessage.a().get("title");
            } else {
                Title = ""+getString(R.string.app) ;
            }

            if (remoteMessage.b().b != null) {
                Msg = remoteMessage.b().b;
            } else if (remoteMessage.a().get("message") != null) {
                Msg = remoteMessage.a().get("message");
            } else {
                Msg = null;
            }

            Uri remoteMessage_url = null;

                if (remoteMessage.b().c != null) {
                    remoteMessage_url = Uri.parse(remoteMessage.b().c);
                }if (remoteMessage_url != null) {

                    image = remoteMessage.b().c != null ? Uri.parse(remoteMessage.b().c).toString() : image;

                } else if (remoteMessage.a().get("image") != null) {
                    image = remoteMessage.a().get("image");
                }else image = null;
            }

        if (image == null){

            bitmap = null;

        }else {

            try {
                URL url = new URL(image);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                this.bitmap = myBitmap;
                input.close();
                connection.disconnect();

            } catch (Exception e) {
                Log.i(TAG, "getBitmapfromUrl: " + e.getMessage());

                this.bitmap = null;
            }

        }
        // Create Pending Intents.
        Intent pushIntent = new Intent(getApplicationContext(), NotifyActivity.class);

        pushIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        pushIntent.putExtra("title", Title);
        pushIntent.putExtra("message", Msg);
        pushIntent.putExtra("image", image);

        PendingIntent pIntent = PendingIntent.getActivity(
                this, 0, pushIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );


        // Prepare Notification Builder
        i_2 mBuilder = new i_2(this, getResources().getString(R.string.notification_channel_id));

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Support for new API levels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel xmChannel = new NotificationChannel(
                    getResources().getString(R.string.notification_channel_id),
                    getResources().getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            xmChannel.enableLights(true);
            xmChannel.enableVibration(true);
            xmChannel.setVibrationPattern(new long[]{100, 200, 300});
            notificationManager.createNotificationChannel(xmChannel);
        }
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Handle Extra Data
       if(Title != null){  mBuilder.e(Title); } else { mBuilder.e(Title); }
       if(Msg != null){ mBuilder.d(Msg); } else { mBuilder.d(Msg); }


        /**
         * Handle Icon
         */
            mBuilder.v.icon = R.mipmap.ic_launcher;

        h_2 bigTextStyle = new h_2();
        bigTextStyle.d(Msg);
        mBuilder.h(bigTextStyle);
        mBuilder.g(alarmSound);
        mBuilder.g = pIntent;
        mBuilder.c(true);

        /**
         * Handle Big Image
         */
        if(bitmap != null){

            g_2 notification = new g_2();
            notification.c = this.bitmap;
            notification.d = null;
            notification.e = true;
            mBuilder.h(notification);
            mBuilder.f(this.bitmap);

        }

        // Issue the notification
        notificationManager.notify(notificationId, mBuilder.a());
    }

}
