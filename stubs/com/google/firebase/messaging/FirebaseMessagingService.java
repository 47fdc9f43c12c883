package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import e.c.d.t.q;

/** Plain stand-in for FirebaseMessagingService: push delivery is a device/server concern. */
public class FirebaseMessagingService extends Service {
    /** onMessageReceived */
    public void e(q message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
