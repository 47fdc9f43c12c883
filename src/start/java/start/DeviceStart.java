package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evbeNix.apps.App;
import com.evbeNix.apps.Host;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: plays the device's part for the app under Robolectric. The stored API list
 * and the Firestore host point at the stubs/ server given on the command line, App starts past its
 * emulator check, the manifest's launcher activity is launched, and each visible view of the screen
 * that has an id is printed with its text. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStart {
    /**
     * args[0] is the API base URL. JUnitCore runs the Robolectric test from a plain main, and the
     * exit code is 0 only when the test passed.
     */
    public static void main(String[] args) {
        System.setProperty("start.api", args[0]);
        // getAuthority() keeps host and port, e.g. "localhost:8080", the form Host also uses for
        // this property.
        System.setProperty("firestore.host", URI.create(args[0]).getAuthority());
        Result result = new JUnitCore().run(DeviceStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // A one-element JSON array, so every API request goes to the given server.
        App app = Host.start("[\"" + System.getProperty("start.api") + "\"]");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity named in the manifest, not a hard-coded class.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Runs the work the activity posted while starting, so the screen printed is the settled
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Invisible and gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only leaf views with an id are printed; groups just pass the walk on.
        if (!(view instanceof ViewGroup) && view.getId() != View.NO_ID) {
            // A view without a content description prints "null".
            String text = view instanceof TextView ? ((TextView) view).getText() + " (hint: " + ((TextView) view).getHint() + ")"
                    : String.valueOf(view.getContentDescription());
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
                    + " [" + view.getClass().getSimpleName() + "]: " + text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
