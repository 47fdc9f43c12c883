/*
 * Adds an exception through z.o, then checks that LogWindow's container shows a text equal to all
 * of z.log joined by newlines.
 */
package com.evbeNix.apps.ui;

import static org.junit.Assert.assertTrue;

import com.evbeNix.apps.Host;
import com.evbenix.apps.R;

import h.a.a.j.z;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogWindowTest {
    @Test
    public void showsTheVpnLog() throws Exception {
        Host.start();
        z.o(new IllegalStateException("tunnel gone"));
        LogWindow window = Robolectric.buildActivity(LogWindow.class).setup().get();
        assertTrue(Host.shows(window.findViewById(R.id.container), String.join("\n", z.log)));
    }
}
