/*
 * Sends push payloads to the messaging service and follows what comes out. The first payload gives
 * notification 1, whose tap intent opens NotifyActivity with the title, the body and an image
 * fetched over local HTTP. A second payload with data only replaces notification 1 with an intent
 * that has no title or image. A separate test shows that a blank image address leaves the image
 * empty.
 */
package com.evbeNix.apps.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.evbeNix.apps.Host;
import com.evbeNix.apps.ui.NotifyActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import e.c.d.t.q;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FM_ServiceTest {
    @Test
    public void aPushMessageGivesANotificationThatOpensNotifyActivity() throws Exception {
        Host.start();
        byte[] png = Files.readAllBytes(Path.of("src/main/res/mipmap-mdpi/ic_launcher.png"));
        // Serves the launcher icon on a loopback port chosen by the system, so the image URL in
        // the payload resolves without outside network access.
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/news.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        images.start();
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Hello");
        message.putString("gcm.notification.body", "New servers");
        message.putString("gcm.notification.image", "http://localhost:" + images.getAddress().getPort() + "/news.png");
        FM_Service service = Robolectric.buildService(FM_Service.class).create().get();
        service.e(new q(message));

        // The later payload reads the same id 1, so it replaces this notification instead of
        // adding another.
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New servers", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        NotifyActivity shown = Robolectric.buildActivity(NotifyActivity.class, open).setup().get();
        assertEquals("Hello", shown.titleView.getText().toString());
        assertEquals("New servers", shown.contentView.getText().toString());
        // The image arrives from another thread, so the looper runs until the drawable is set and
        // "news" is among the recorded topics.
        Host.waitFor(() -> shown.imageView.getDrawable() != null
                && FirebaseMessaging.getInstance(null).c.h().topics.contains("news"));
        images.stop(0);

        Bundle dataOnly = new Bundle();
        dataOnly.putString("from", "news");
        service.e(new q(dataOnly));
        Intent later = shadowOf(shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1).contentIntent).getSavedIntent();
        // A payload with only "from" carries no notification fields, so these extras are absent.
        assertNull(later.getStringExtra("title"));
        assertNull(later.getStringExtra("image"));
    }

    @Test
    public void aBlankImageAddressOpensTheMessageWithoutAnImage() {
        Host.start("[]");
        // A single space as the image address counts as blank.
        Intent open = new Intent().putExtra("title", "Hello").putExtra("image", " ");
        NotifyActivity shown = Robolectric.buildActivity(NotifyActivity.class, open).setup().get();
        assertEquals("Hello", shown.titleView.getText().toString());
        assertNull(shown.imageView.getDrawable());
    }
}
