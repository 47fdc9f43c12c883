package com.evbeNix.apps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.utils.Preferences;
import backend.BackendServer;
import com.squareup.picasso.PicassoProvider;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import h.a.a.j.e_2;
import h.a.a.j.z;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

/** Plays the host: the stubs/ server on a free local port, and the app started as a device starts it. */
public final class Host {
    /**
     * One stub server per JVM, shared by every test.
     */
    private static BackendServer server;

    /** The local server's API base URL; the Firestore host points at the same server. */
    public static synchronized String api() throws Exception {
        if (server == null) {
            // Port 0 picks a free port, so parallel runs do not collide.
            server = new BackendServer(0, Path.of("stubs/backend/data.json"));
            // Set before any Firestore client is built, so clients built later reach the same
            // server.
            System.setProperty("firestore.host", "localhost:" + server.server.getAddress().getPort());
        }
        return server.apiUrl();
    }

    /** As a device does: creates the manifest's provider, points the stored API list at apiUrls, then runs App.onCreate past its emulator check. */
    public static App start(String apiUrls) {
        App app = (App) RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Comes before any Preferences call, since Preferences.get() reads App.getInstance().
        App.instance = app;
        // Stored before onCreate, so the requests made during start go to apiUrls.
        Preferences.setApiUrls(apiUrls);
        // Cleared so listeners left by an earlier start in the same JVM do not carry over;
        // BoardActivityTest expects to find only its own board there.
        z.stateListeners.clear();
        z.byteCountListeners.clear();
        z.updateState("NOPROCESS", "", e_2.LEVEL_NOTCONNECTED);
        Crouton.cancelAllCroutons();
        // A release-keys build fingerprint, so onCreate's emulator check passes.
        ShadowBuild.setFingerprint("vendor/device/device:15/AP3A/1:user/release-keys");
        app.onCreate();
        return app;
    }

    public static App start() throws Exception {
        return start("[\"" + api() + "\"]");
    }

    /** Runs the main looper, its clock moving with the real one, until done holds, while the HTTP threads answer. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 seconds, checking every 20 ms; the sleep leaves the HTTP threads time
        // to answer.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Moves the looper clock 20 ms each round, so delayed posts fall due at about
            // real-time pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits for the app's "Warning.....!" dialog and gives its message. */
    public static String warning() throws InterruptedException {
        // Waits for the title, since another dialog may be the latest one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Warning.....!".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Whether the view, or one inside it, shows this text. */
    public static boolean shows(View view, String text) {
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
