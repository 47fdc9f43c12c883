/*
 * Starts the app against the local stub server and checks three things: the app creates three
 * notification channels, it fetches and stores the blocked-app list, and the once-a-day work then
 * reports that it need not run again.
 */
package com.evbeNix.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;

import app.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startCreatesTheChannelsAndStoresTheBlockedAppsOnceADay() throws Exception {
        App app = Host.start();
        assertEquals(3, app.getSystemService(NotificationManager.class).getNotificationChannels().size());
        Host.waitFor(() -> Preferences.get().contains("evbeNix_ALL_BLOCKED_APP_ID"));
        assertEquals("com.example.streaming", app.blockedPackages.get(1).packageName);
        assertFalse(app.shouldRunOncePerDay());
    }
}
