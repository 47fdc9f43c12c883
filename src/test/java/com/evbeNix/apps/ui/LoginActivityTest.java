/*
 * Robolectric tests that drive LoginActivity through its own fields. Most of them fill the
 * username and password fields and click login through logIn, then check the warning Host reports,
 * the stored logged-in flag, field errors, toasts and whether the progress dialog has closed. The
 * others reach the failover and error paths by swapping apiUrls or random, clearing the active
 * network, storing a bad API list, or calling LoginResponseHandler directly.
 */
package com.evbeNix.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.evbeNix.apps.Host;

import app.ui.callbacks.LoginResponseHandler;
import app.utils.Preferences;

import java.util.Random;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void open() throws Exception {
        Host.start();
        // setup() takes the activity through create, start and resume, so its fields and views
        // exist before logIn uses them.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String username, String password) {
        login.usernameField.setText(username);
        login.passwordField.setText(password);
        login.loginButton.performClick();
    }

    @Test
    public void theRefusalShowsTheWarningAndLeavesTheUserLoggedOut() throws Exception {
        logIn("bob", "pw");
        assertEquals("Account bob has no active subscription.", Host.warning());
        // The default true makes a missing key fail this check, so it passes only if false was
        // stored.
        assertFalse(Preferences.get().getBoolean("evbeNix_isLoggedIn", true));
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void anEmptyUsernameOrPasswordShowsItsFieldError() {
        // A lone space still draws the required error, so blank text counts as missing.
        logIn(" ", "pw");
        assertEquals("Username Required!", login.usernameField.getError().toString());
        logIn("bob", "");
        assertEquals("Password Required!", login.passwordField.getError().toString());
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void withoutANetworkItAsksToCheckTheConnection() {
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        logIn("bob", "pw");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.shows(login.getWindow().getDecorView(), "Please check internet connection"));
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void aFailedApiUrlMovesOnToTheNext() throws Exception {
        // Port 1 on localhost is expected to refuse the connection, so the first URL fails and
        // only the second can answer.
        login.apiUrls = new JSONArray().put("http://localhost:1/api/").put(Host.api());
        // nextInt ignores the bound and returns 0, then 1, so the URLs are tried in list order.
        login.random = new Random() {
            int pick;

            @Override
            public int nextInt(int bound) {
                return pick++;
            }
        };
        logIn("bob", "pw");
        assertEquals("Account bob has no active subscription.", Host.warning());
    }

    @Test
    public void whenTheLastApiUrlFailsTooTheWaitEndsWithAMessage() throws Exception {
        login.apiUrls = new JSONArray().put(Host.api() + "none/");
        logIn("bob", "pw");
        // The test waits for the dialog to close before reading the toast, since the failed
        // request ends later than the click.
        Host.waitFor(() -> !login.progressDialog.isShowing());
        assertEquals("Unable to Server API: Please Contact your services provider.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadableStoredApiListEndsTheWaitWithAMessage() {
        Preferences.setApiUrls("not a list");
        // The activity is rebuilt so that the new one starts from the bad stored value.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn("bob", "pw");
        assertEquals("Please contact your service provider: [...]", ShadowToast.getTextOfLatestToast());
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void a302AsksToCheckTheConnection() {
        // The dialog is shown by hand because no click opened it, so the assertion below proves
        // the handler closed it.
        login.progressDialog.show();
        new LoginResponseHandler(login, "bob", "pw").onFailure(0, 302, null, null);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(login.progressDialog.isShowing());
    }
}
