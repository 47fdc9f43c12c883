/*
 * Runs BoardActivity against the stub server with a stored login and a bound OpenVPNService. It
 * covers the server list, the account check, connecting and disconnecting, the endpoint fetch,
 * pausing and resuming, logout, the speed display and the server-list callback. Setup waits for
 * the blocked-app list and the two stub servers, so each test starts with the board loaded.
 */
package com.evbeNix.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evbeNix.apps.Host;
import com.evbenix.apps.R;

import app.ui.callbacks.BoardResponseHandler;
import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;
import app.utils.Preferences;
import com.sun.net.httpserver.HttpServer;
import e.c.d.n.g_2;
import h.a.a.h_2;
import h.a.a.j.z;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoardActivityTest {
    /**
     * Kept so a test can drive the lifecycle, as the pause and resume test does.
     */
    private ActivityController<BoardActivity> controller;
    private BoardActivity board;

    @Before
    public void logInAndOpenBoard() throws Exception {
        Host.start();
        Preferences.setLoggedIn(true);
        Preferences.get().edit().putString("evbeNix_user_username", "bob").putString("evbeNix_user_password", "pw").apply();
        // Registers the created service's binder for the OpenVPNService component, so the board's
        // bindService connects to this instance.
        OpenVPNService service = Robolectric.buildService(OpenVPNService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, OpenVPNService.class), service.onBind(new Intent(OpenVPNService.START_SERVICE)));
        // Lets the app's start-up fetch store the blocked-app list before the board opens.
        Host.waitFor(() -> Preferences.get().contains("evbeNix_ALL_BLOCKED_APP_ID"));
        controller = Robolectric.buildActivity(BoardActivity.class).setup();
        board = controller.get();
        Host.waitFor(() -> board.serverAdapter.getItemCount() == 2);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void listsTheServersFromTheApiAndStoresThem() {
        assertEquals("Frankfurt 1", board.serverAdapter.items.get(0).name);
        assertTrue(board.serverDb.serverExists(1) && board.serverDb.serverExists(2));
        assertEquals(2, board.servers.size());
        // After a second of looper time the ad view reads "Ad".
        idle(1000);
        assertEquals("Ad", board.adView.getText().toString());
    }

    @Test
    public void tappingARowSendsTheAccountCheckAndARefusalLogsOut() throws Exception {
        idle(2000);
        // A Robolectric view has no size until it is measured and laid out, so the list gets a
        // 1080 by 1600 area in which to create its rows.
        board.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        board.recyclerView.layout(0, 0, 1080, 1600);
        View row = board.recyclerView.getChildAt(1);
        float x = row.getX() + 10, y = row.getY() + 10;
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point make a single tap, which
        // ServerTouchListener reports as a click on the second row.
        board.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        board.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("Singapore 1", board.serverNameText.getText().toString());
        // The stub refuses account bob, so the warning shows its message, and a second later the
        // board starts LoginActivity with the login flag cleared.
        assertEquals("Account bob has no active subscription.", Host.warning());
        idle(1000);
        assertEquals(LoginActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        // Defaulting to true makes the check fail if the key were removed rather than set to
        // false.
        assertTrue(!Preferences.get().getBoolean("evbeNix_isLoggedIn", true));
    }

    @Test
    public void connectingShowsConnectedWithTheTimerAndDisconnectEndsIt() {
        h_2 profile = BoardActivity.importConfig(board, board.servers.get(1).serverConfig);
        assertEquals(Set.of("com.example.banking", "com.example.streaming"), profile.X);
        BoardActivity.connectProfile(board, profile);
        // connectProfile starts LaunchVPN; creating that activity from the same intent carries the
        // connection on until the board shows CONNECTED.
        Intent launch = shadowOf(board).getNextStartedActivity();
        assertEquals(LaunchVPN.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(LaunchVPN.class, launch).create();
        idle(0);
        assertEquals("CONNECTED", board.connectInfoText.getText().toString());
        assertEquals(View.VISIBLE, board.connectedLayout.getVisibility());
        // Setting the start 65.5 s back makes the next tick show 00:01:05, since the fraction of a
        // second is dropped.
        Preferences.get().edit().putLong("evbeNix_vpn_connect_time_start", System.currentTimeMillis() - 65_500).apply();
        idle(1000);
        assertEquals("00:01:05", board.runTimerText.getText().toString());
        board.disconnectButton.performClick();
        idle(0);
        assertEquals("NOT CONNECTED", board.connectInfoText.getText().toString());
        assertEquals(View.VISIBLE, board.notConnectLayout.getVisibility());
        assertEquals("00:00:00", board.runTimerText.getText().toString());
    }

    @Test
    public void aLongPressStoresTheEndpointListFromTheDocument() throws Exception {
        // Firestore and the API share the stub server, whose endpoint document lists this one URL.
        String api = Host.api();
        // Emptying the list first means the wait below ends only once the long press has stored
        // the fetched list.
        Preferences.setApiUrls("[]");
        board.fetchButton.performLongClick();
        Host.waitFor(() -> Preferences.getApiUrls().equals("[\"" + api + "\"]"));
        assertEquals("Successfully  collection stored. :)", ShadowToast.getTextOfLatestToast());
        assertTrue(!board.progressDialog.isShowing());
    }

    @Test
    public void aDocumentWithoutEndpointsStoresTheBuiltInList() throws Exception {
        // A second local server answers the document path with an empty JSON object.
        HttpServer documents = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        documents.createContext("/serversEndpoint/EvbeNix", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        documents.start();
        String host = System.getProperty("firestore.host");
        // The host property points at this server only while the board's new client is built, and
        // is then put back.
        System.setProperty("firestore.host", "localhost:" + documents.getAddress().getPort());
        board.firestore = g_2.a(null, null, null, "(default)", null, null);
        System.setProperty("firestore.host", host);
        board.fetchButton.performLongClick();
        // With no endpoints in the document, the stored list becomes the eleven built-in URLs.
        Host.waitFor(() -> Preferences.getApiUrls().contains("http://api10.example/api/"));
        assertEquals(11, new JSONArray(Preferences.getApiUrls()).length());
        documents.stop(0);
    }

    @Test
    public void pausingReleasesTheServiceAndListenersThatResumingTakesAgain() {
        // Pause, resume and pause again checks that a resume after a pause takes the service and
        // listeners again and that the next pause releases them once more.
        controller.pause().resume().pause();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        assertTrue(z.stateListeners.isEmpty() && z.byteCountListeners.isEmpty());
        controller.resume();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        assertEquals(List.of(board), z.stateListeners);
    }

    @Test
    public void confirmingLogoutGoesToLoginLoggedOut() {
        board.exitButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(LoginActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
        // Logout must both finish the board and store the login flag as false.
        assertTrue(board.isFinishing() && !Preferences.get().getBoolean("evbeNix_isLoggedIn", true));
    }

    @Test
    public void theByteCountShowsTheSpeeds() {
        // 999 stays in bytes, 2,500,000 shows as "2 mb/s" with the fraction dropped, and 1,000,000
        // shows as "1000 kb/s", so a million itself stays in kilobytes.
        board.f0(0, 0, 2_500_000, 999);
        assertEquals("999 byte/s", ((TextView) board.findViewById(R.id.txtUpload)).getText().toString());
        assertEquals("2 mb/s", ((TextView) board.findViewById(R.id.txtDownload)).getText().toString());
        board.f0(0, 0, 1_000_000, 1500);
        assertEquals("1000 kb/s", ((TextView) board.findViewById(R.id.txtDownload)).getText().toString());
    }

    @Test
    public void importConfigRejectsNoServerAndAConfigWithoutRemote() {
        // A null config means no server was chosen: the board shows "Please Select Server" and
        // returns null.
        assertNull(BoardActivity.importConfig(board, null));
        idle(0);
        assertTrue(Host.shows(board.getWindow().getDecorView(), "Please Select Server"));
        assertNull(BoardActivity.importConfig(board, "client\ndev tun\n<ca>\nkey\n</ca>\n"));
    }

    @Test
    public void aSecondRefreshWithinASecondOnlyToasts() throws Exception {
        idle(2000);
        // The first tap starts a reload behind the progress dialog; a second tap right away gives
        // only the "reload configuration." toast.
        board.fetchButton.performClick();
        assertTrue(board.progressDialog.isShowing());
        board.fetchButton.performClick();
        assertEquals("reload configuration.", ShadowToast.getTextOfLatestToast());
        // Waiting for the dialog to close lets the first reload finish inside this test.
        Host.waitFor(() -> !board.progressDialog.isShowing());
    }

    @Test
    public void aServerListWithoutServersSaysSo() {
        new ServerCallback(board).onSuccess("{\"message\":\"No servers available\"}", 200, 0);
        assertEquals("unable to servers: contact your services provider.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerListAnswerThatIsNotJsonMovesOnToTheNextUrlAndAtTheLastSaysSo() throws Exception {
        // Two copies of the stub URL make index 0 have a next entry and index 1 be the last.
        board.serverUrls = new JSONArray().put(Host.api()).put(Host.api());
        ShadowToast.reset();
        // A non-JSON answer at index 0 makes the callback retry at index 1, whose real reply ends
        // in the reload toast.
        new ServerCallback(board).onSuccess("<html>busy</html>", 200, 0);
        Host.waitFor(() -> "Successfully  reloaded : ".equals(ShadowToast.getTextOfLatestToast()));
        board.progressDialog.show();
        // At the last index there is no URL left, so the failure toast shows and the progress
        // dialog closes.
        new ServerCallback(board).onSuccess("<html>busy</html>", 200, 1);
        assertEquals("Unable to Server API: Please Contact your services provider.", ShadowToast.getTextOfLatestToast());
        assertTrue(!board.progressDialog.isShowing());
    }

    @Test
    public void anAcceptedAccountCheckShowsItsMessageAndConnects() {
        board.selectedConfig = board.servers.get(0).serverConfig;
        // A success answer puts its message in the duration text and, with selectedConfig set
        // beforehand, starts LaunchVPN.
        new BoardResponseHandler(board, "bob", "pw").onSuccess("{\"type\":\"success\",\"message\":\"Expires 2027-01-01\"}", 200, 0);
        assertEquals("Expires 2027-01-01", board.durationText.getText().toString());
        assertEquals(LaunchVPN.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }
}
