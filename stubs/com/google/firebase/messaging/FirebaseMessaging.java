package com.google.firebase.messaging;

import e.c.b.b.k.d0;
import e.c.b.b.k.i_2;
import e.c.d.c_2;
import e.c.d.t.y;

/** Stand-in for FirebaseMessaging: c is the task holding the topics subscriber. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final i_2<y> c;

    private FirebaseMessaging() {
        d0<y> subscriber = new d0<>();
        subscriber.m(new y());
        c = subscriber;
    }

    public static synchronized FirebaseMessaging getInstance(c_2 app) {
        // Ignores app, unlike Firebase, which looks up each app's own instance.
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
