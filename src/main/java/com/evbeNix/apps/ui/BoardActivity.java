/*
 * Shows the logged-in user's server list, lets them pick a server, checks their account time with
 * the backend and updates the screen from VPN state and traffic callbacks. onCreate sends users
 * without a stored login flag to LoginActivity, shows cached rows from the local Servers table,
 * seeds the API base URL list in Preferences, then calls fetchServerList with a ServerCallback
 * that replaces the table and the adapter contents. A server tap stores that server's config in
 * selectedConfig and calls fetchUserDurations; the static helpers importConfig and connectProfile
 * turn a config string into a profile and start LaunchVPN with it. onResume binds the service,
 * passes the activity to z.c and z.a and starts the poll chain; onPause unbinds, calls
 * z.removeStateListener and z.removeByteCountListener and removes the poll callback.
 */
package com.evbeNix.apps.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.evbenix.apps.R;

import cz.msebera.android.httpclient.Header;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.activities.DisconnectVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import app.ads.loader.bo2;
import app.ads.loader.do2;
import app.ads.loader.eo2;
import app.ads.loader.go2;
import app.ads.loader.hb;
import app.ads.loader.il;
import app.ads.loader.nb;
import app.ads.loader.rl2;
import e.c.b.b.k.d0;
import e.c.b.b.k.j_2;
import e.c.b.b.k.k_2;
import e.c.d.n.g_2;
import e.c.d.n.o;
import e.c.d.n.q.a0;
import e.c.d.n.q.q;
import e.c.d.n.q.w;
import e.c.d.n.s.m_2;

import app.servers.ServerAdapter;
import app.servers.ServerTouchListener;
import app.storage.DatabaseHelper;
import app.models.ServerInfo;
import app.models.ServerItem;
import app.network.ResponseCallback;
import app.ui.callbacks.BoardCallback;
import app.ui.callbacks.BoardLongClickListener;
import app.ui.callbacks.BoardResponseHandler;
import app.utils.NetworkUtils;
import app.utils.Preferences;

import h.a.a.j.c_2;
import h.a.a.j.i_2;
import h.a.a.j.v;
import h.a.a.j.z;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BoardActivity extends AppCompatActivity implements z.d_2, z.a {
    /**
     * Log tag, also used by ServerCallback.
     */
    public static String TAG = BoardActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public TextView serverNameText;
    public ProgressDialog progressDialog;
    public TextView durationText;
    /**
     * Current server list: the cached table rows from onCreate, replaced by ServerCallback after a
     * successful fetch.
     */
    public List<ServerInfo> servers;
    public ServerAdapter serverAdapter;
    /**
     * Set by importConfig to a stream over the UTF-8 bytes of the config text; configReader wraps
     * it.
     */
    public InputStream configStream;
    public BufferedReader configReader;
    public AdView adView;
    public Handler pollHandler;
    /**
     * Filled in onServiceConnected and cleared in onServiceDisconnected, so disconnectVpn checks
     * it for null before calling the service.
     */
    public i_2 vpnService;
    public TextView runTimerText;
    public IconRoundCornerProgressBar progressBar;
    public Handler uiHandler;
    public Handler timerHandler;
    public g_2 firestore;
    /**
     * Step count of the animated progress bar, advanced by a background thread and set back to 0
     * by the posted UI task when it reads 100.
     */
    public int progressValue = 0;
    public DatabaseHelper serverDb;
    /**
     * Base URLs parsed from Preferences in onCreate only; both fetch methods pick a random entry
     * and append a path, so each entry needs a trailing slash. fetchServerList also needs the
     * array to be non-empty, because Random.nextInt(0) throws.
     */
    public JSONArray serverUrls;
    public Button fetchButton;
    public TextView connectInfoText;
    public RelativeLayout notConnectLayout;
    public RelativeLayout connectedLayout;
    public ImageView exitButton;
    public ImageView disconnectButton;
    /**
     * Parsed from the stored blocked-app JSON in onCreate; importConfig copies the package names
     * of these items into the profile.
     */
    public List<ServerItem> blockedApps;
    public Random random;

    /**
     * Config text of the server tapped last; stays null until a tap.
     */
    public String selectedConfig = null;
    public h.a.a.h_2 vpnProfile = null;

    /**
     * startTimer only re-posts its runnable while this is false.
     */
    public boolean timerStopped = false;
    public int timerIntervalMs = 1000;
    /**
     * elapsedRealtime stamps used for the one-second debounce of the refresh button and of server
     * taps.
     */
    public long lastReloadTime = 0L, lastLaunchTime = 0L;

    /**
     * Passed to bindService in onResume and to unbindService in onPause.
     */
    public ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Stored so disconnectVpn can call the bound service.
            vpnService = i_2.a.f0(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            vpnService = null;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board);
        random = new Random();

        // Generates and stores an identifier only when none exists yet; both fetch requests send
        // it as mac_address.
        if (Preferences.getMacAddress() == null) {
            Preferences.setMacAddress(e.c.b.c.e0.h_2.Z());
        }

        serverDb = new DatabaseHelper(getApplicationContext());


        // The default app is checked for null with a message, then its component lookup is checked
        // the same way.
        e.c.d.c_2 firebaseApp = e.c.d.c_2.b();
        e.c.b.c.e0.h_2.t(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        e.c.d.n.j_2 provider = firebaseApp.d_4.a(e.c.d.n.j_2.class);
        e.c.b.c.e0.h_2.t(provider, "Firestore component is not present.");

        // Under the provider lock the "(default)" instance is looked up and created only when
        // absent, so concurrent callers share one instance.
        synchronized(provider) {
            g_2 existing = provider.a.get("(default)");
            if (existing == null) {
                existing = g_2.a(provider.c, provider.b, provider.d, "(default)", provider, provider.e_4);
                provider.a.put("(default)", existing);
            }

            firestore = existing;
        }
        // Created in onCreate on the main thread, so everything posted to these handlers runs on
        // the UI thread.
        pollHandler = new Handler();
        timerHandler = new Handler();
        uiHandler = new Handler();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        SharedPreferences userPref = Preferences.get();

        // Without the stored login flag the activity hands over to LoginActivity and returns
        // before any view lookup or network call.
        if (!userPref.getBoolean("evbeNix_isLoggedIn", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }


        durationText = findViewById(R.id.textDuration);
        durationText.setText(userPref.getString("evbeNix_user_expiry_date",null));
        exitButton = findViewById(R.id.btnExit);
        fetchButton = findViewById(R.id.btnServerFetch);
        recyclerView = findViewById(R.id.recyclerViewData);
        connectInfoText = findViewById(R.id.connectInfo);
        notConnectLayout = findViewById(R.id.lytNotConnect);
        connectedLayout = findViewById(R.id.lytConnected);
        serverNameText = findViewById(R.id.txtCurrentServerName);
        runTimerText = findViewById(R.id.vpnRunTimers);
        disconnectButton = findViewById(R.id.btnDisConnect);
        progressBar = findViewById(R.id.iconRoundCornerProgressBar);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Cached rows are shown first, so the list has content before the network fetch answers.
        Cursor res = this.serverDb.getReadableDatabase().rawQuery("SELECT * FROM Servers", null);

        int indexId = res.getColumnIndex("id");
        int indexName = res.getColumnIndex("name");
        int indexServerIP = res.getColumnIndex("serverIP");
        int indexCountryCode = res.getColumnIndex("countryCode");
        int indexCountry = res.getColumnIndex("country");
        int indexServerConfig = res.getColumnIndex("serverConfig");
        int indexFavoriteStatus = res.getColumnIndex("favoriteStatus");

        // On an empty table moveToFirst returns false and the getCount check skips the loop, so
        // the adapter starts with an empty list.
        res.moveToFirst();
        List<ServerInfo> serverList = new ArrayList<>();
        if (res.getCount() > 0) {

            do {
                String id = res.getString(indexId);
                String name = res.getString(indexName);
                String serverIP = res.getString(indexServerIP);
                String countryCode = res.getString(indexCountryCode);
                String country = res.getString(indexCountry);
                String serverConfig = res.getString(indexServerConfig);
                String favoriteStatus = res.getString(indexFavoriteStatus);
                serverList.add(new ServerInfo(id, name, serverIP, countryCode, country, serverConfig, favoriteStatus));
            } while (res.moveToNext());
        }
        res.close();
        servers = serverList;
        // The adapter receives the same list object that servers holds.
        serverAdapter = new ServerAdapter(serverList, getApplicationContext());
        recyclerView.setAdapter(serverAdapter);

        try {
            // A stored value of exactly "[]" is replaced before parsing, so on first run
            // serverUrls receives the default list; a JSONException is only logged.
            if (Preferences.getApiUrls().equals("[]")) {
                Preferences.setApiUrls("[\"http://203.0.113.10/api/\",\"http://api1.example/api/\",\"http://api2.example/api/\",\"http://api3.example/api/\",\"http://api4.example/api/\",\"http://api5.example/api/\",\"http://api6.example/api/\",\"http://api7.example/api/\",\"http://api8.example/api/\",\"http://api9.example/api/\",\"http://api10.example/api/\"]");
            }
            String link = Preferences.getApiUrls();
            serverUrls = new JSONArray(link);
            if (serverUrls.length() <= 0) {
                Preferences.setApiUrls("[\"http://203.0.113.10/api/\",\"http://api1.example/api/\",\"http://api2.example/api/\",\"http://api3.example/api/\",\"http://api4.example/api/\",\"http://api5.example/api/\",\"http://api6.example/api/\",\"http://api7.example/api/\",\"http://api8.example/api/\",\"http://api9.example/api/\",\"http://api10.example/api/\"]");
            }

        } catch (JSONException e) {
            Log.i(TAG, "intMultipleAPiRand: " + e.getMessage());
        }


        // The stored value is a JSON object whose "packages" field is itself JSON text, parsed by
        // Gson with the list type from BoardCallback.
        if (userPref.getString("evbeNix_ALL_BLOCKED_APP_ID", null) != null) {
            try {
                JSONObject blockedAppsResponse =
                        new JSONObject(userPref.getString("evbeNix_ALL_BLOCKED_APP_ID", null));
                Type listType = new BoardCallback(this).getType();
                blockedApps = new Gson().fromJson(blockedAppsResponse.getString("packages"), listType);
            } catch (JSONException e) {
                Log.i(TAG, "onCreate:_packagesAppsBlock " + e.getMessage());
            }
        }


        // The dialog stays up until a fetch callback, the offline branch or the catch below
        // dismisses it.
        progressDialog.setMessage("please wait.");
        progressDialog.show();

        progressBar.setVisibility(View.VISIBLE);
        progressValue = 0;

        // One step per 100 ms, so a full pass over 100 steps takes about 10 seconds; each step is
        // drawn through uiHandler because the loop runs off the UI thread.
        Thread t = new Thread(() -> {
            while (progressValue < 100) {
                progressValue++;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }

                uiHandler.post(() -> {
                    progressBar.setProgress(progressValue);

                    if (progressValue == 100) {
                        progressValue = 0;
                    }
                });
            }
        });

        t.start();

        // When offline the dialog is dismissed and no request is made, while the bar thread keeps
        // running.
        if (!NetworkUtils.isConnected(getApplicationContext())) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(),
                    "No Internet. please check your data or internet connection", Toast.LENGTH_LONG)
                    .show();
        } else {
            if (Preferences.getMacAddress() == null) {
                Preferences.setMacAddress(e.c.b.c.e0.h_2.Z());
            }
            try {
                // Index 0 starts the fallback count that ServerCallback raises by one on each
                // retry.
                fetchServerList(0, new ServerCallback(this));
            } catch (JSONException jsonException) {
                progressBar.setVisibility(View.GONE);
                Log.i(TAG, "serverCall: " + jsonException.getMessage());
                if (progressDialog.isShowing()) {
                    Toast.makeText(this, "serverFetch: " + jsonException.getMessage(), Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                }

            }
        }


        exitButton.setOnClickListener(this::onLogoutClicked);

        disconnectButton.setOnClickListener(view -> disconnectVpn());

        fetchButton.setOnClickListener(this::onRefreshClicked);

        fetchButton.setOnLongClickListener(new BoardLongClickListener(this));

        recyclerView.addOnItemTouchListener(new ServerTouchListener(this, recyclerView, new ServerTouchListener.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Taps within 1000 ms of the last accepted tap are ignored; taps at 5000 and 5600
                // ms accept only the first.
                if (SystemClock.elapsedRealtime() - lastLaunchTime < 1000) {
                    return;
                }
                lastLaunchTime = SystemClock.elapsedRealtime();
                // Reads adapter.items rather than servers, so the position matches the list the
                // adapter currently shows.
                ServerInfo server = serverAdapter.items.get(position);
                selectedConfig = server.serverConfig;
                serverNameText.setText(server.name);
                try {
                    // Sends the credentials stored at login and passes the same pair to the
                    // response handler.
                    fetchUserDurations(0, Preferences.getUsername(), Preferences.getPassword(), new BoardResponseHandler(BoardActivity.this, Preferences.getUsername(), Preferences.getPassword()));
                } catch (JSONException e) {
                    Log.i(TAG, "onClick: " + e.getMessage());
                }
            }
        }));


        // Initialization listener with an empty body; it is only handed to the settings object
        // below.
        e.c.b.b.a.x.c_2 initListener = status ->{

        };
        bo2 mobileAdsSettings = bo2.e();

        // Under the settings lock: when d is set the listener is only queued, when e_4 is set a()
        // is called, otherwise d is set, the listener queued and the setup calls run once.
        synchronized(mobileAdsSettings.b) {
            if (mobileAdsSettings.d) {
                bo2.e().a_4.add(initListener);
            } else if (mobileAdsSettings.e_4) {
                mobileAdsSettings.a();
            } else {
                mobileAdsSettings.d = true;
                bo2.e().a_4.add(initListener);

                try {
                    if (hb.b == null) {
                        hb.b = new hb();
                    }

                    hb.b.a(this, null);
                    mobileAdsSettings.d(this);
                    mobileAdsSettings.c.O1(mobileAdsSettings.new a(null));
                    mobileAdsSettings.c.H5(new nb());
                    mobileAdsSettings.c.U0();
                    mobileAdsSettings.c.f8(null, new e.c.b.b.d.b<>(new eo2(mobileAdsSettings, this)));
                    // The request configuration is sent only when g.a or g.b differs from -1; a
                    // RemoteException there is logged without stopping the rest of the setup.
                    if (mobileAdsSettings.g.a != -1 || mobileAdsSettings.g.b != -1) {
                        e.c.b.b.a.p requestConfiguration = mobileAdsSettings.g;

                        try {
                            mobileAdsSettings.c.H1(new e.c.b.b.f.a.e_2(requestConfiguration));
                        } catch (RemoteException ex) {
                            e.c.b.b.c.r.d_2.b2("Unable to set request configuration parcel.", ex);
                        }
                    }

                    e.c.b.b.f.a.d0.a(this);
                    e.c.b.b.f.a.p<Boolean> flag = e.c.b.b.f.a.d0.G2;
                    // When the flag reads false and b() does not end with "0", a message is
                    // logged, h is set and do2 with the listener is posted to il.b.
                    if (!rl2.j.f.a(flag).booleanValue() && !mobileAdsSettings.b().endsWith("0")) {
                        e.c.b.b.c.r.d_2.q2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAdsSettings.h = new go2(mobileAdsSettings);
                        il.b.post(new do2(mobileAdsSettings, initListener));
                    }
                } catch (RemoteException ex) {
                    e.c.b.b.c.r.d_2.f2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }


        // loadAds runs 1000 ms after onCreate.
        new Handler().postDelayed(this::loadAds, 1000);
    }


    /**
     * Posts token, vpn_type and mac_address to "server/list" on a randomly chosen base URL. The
     * index does not choose the URL; it is only handed back to the callback, which uses it to
     * count attempts, so with 11 URLs there are at most 11 attempts and the same URL can be picked
     * more than once.
     */
    public void fetchServerList(int index, ResponseCallback callback) throws JSONException {
        // Records the time of this action in Preferences before the request is sent.
        Preferences.setLastActionTime(SystemClock.elapsedRealtime());
        int i = this.random.nextInt(this.serverUrls.length());
        String url = this.serverUrls.get(i) + "server/list";

        String token = Preferences.get().getString("evbeNix_user_login_access_token", null);
        RequestParams params = new RequestParams();

        params.put("token", token);
        params.put("vpn_type", "open_vpn");
        params.put("mac_address", Preferences.getMacAddress());

        AsyncHttpClient client = new AsyncHttpClient();
        client.setConnectTimeout(3000);
        client.setResponseTimeout(3000);
        // One retry with 3000 ms connect and response timeouts.
        client.setMaxRetriesAndTimeout(1, 3000);
        client.addHeader("Cache-Control", "no-cache");

        client.post(url, params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The callback's two methods take index and status in different positions:
                // onFailure(index, status, ...) but onSuccess(response, status, index).
                callback.onFailure(index, statusCode, responseString, throwable);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                callback.onSuccess(responseString, statusCode, index);
            }
        });
    }

    /**
     * Same random URL choice as fetchServerList, posting username, password and mac_address to
     * "user/durations"; an empty URL list shows a toast and sends nothing.
     */
    public final void fetchUserDurations(int index, String username, String password,
                                    ResponseCallback callback) throws JSONException {
        if (this.serverUrls.length() <= 0) {
            Toast.makeText(getApplicationContext(), "Please contact your service provider: [...]", Toast.LENGTH_LONG)
                    .show();
        } else {
            int i = this.random.nextInt(this.serverUrls.length());
            String url = this.serverUrls.get(i) + "user/durations";

            RequestParams params = new RequestParams();

            params.put("username", username);
            params.put("password", password);
            params.put("mac_address", Preferences.getMacAddress());

            AsyncHttpClient client = new AsyncHttpClient();
            client.setConnectTimeout(3000);
            client.setResponseTimeout(3000);
            // No retry here, unlike the single retry in fetchServerList.
            client.setMaxRetriesAndTimeout(0, 3000);
            client.addHeader("Cache-Control", "no-cache");
            client.post(url, params, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    callback.onFailure(index, statusCode, responseString, throwable);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    callback.onSuccess(responseString, statusCode, index);
                }
            });
        }
    }

    // Reads the API endpoint list from Firestore and stores it.
    public final boolean syncServers(View view) {
        // The dialog is dismissed by onComplete only when it is still showing.
        progressDialog.setMessage("please wait.....");
        progressDialog.show();

        g_2 db = firestore;
        e.c.b.c.e0.h_2.t("serversEndpoint", "Provided collection path must not be null.");
        // The client is created lazily with a second null check inside the lock, so two callers
        // racing here build only one.
        if (db.g == null) {
            synchronized (db.b) {
                if (db.g == null) {
                    e.c.d.n.q.f_2 databaseInfo = new e.c.d.n.q.f_2(db.b, db.c, db.f.a, db.f.b);
                    db.g = new q(db.a_4, databaseInfo, db.f, db.d, db.e_4, db.h);
                }
            }
        }
        m_2 collectionPath = m_2.y("serversEndpoint");
        e.c.d.n.q.z collectionQuery = e.c.d.n.q.z.a(collectionPath);
        // "serversEndpoint" is one segment, so the odd-count check passes; adding "EvbeNix" gives
        // two segments, which passes the even-count check below.
        if (collectionPath.u() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath.d() + " has " + collectionPath.u());
        }
        e.c.b.c.e0.h_2.t("EvbeNix", "Provided document path must not be null.");
        e.c.d.n.s.a basePath = collectionQuery.e_4;
        e.c.d.n.s.a documentSegment = m_2.y("EvbeNix");
        ArrayList segments = new ArrayList<>(basePath.b);
        segments.addAll(documentSegment.b);
        m_2 documentPath = (m_2) basePath.i(segments);
        if (documentPath.u() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath.d() + " has " + documentPath.u());
        }
        e.c.d.n.d_2 documentRef = new e.c.d.n.d_2(new e.c.d.n.s.g_2(documentPath), db);
        o source = o.DEFAULT;
        j_2 resultSource = new j_2<>();
        j_2 registrationSource = new j_2<>();
        e.c.d.n.q.i_2.a listenOptions = new e.c.d.n.q.i_2.a();
        // All three listen options are turned on before the listener is built.
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;
        Executor executor = e.c.d.n.v.l_2.a;
        e.c.d.n.b snapshotListener = new e.c.d.n.b(resultSource, registrationSource, source);
        e.c.d.n.c_2 eventListener = new e.c.d.n.c_2(documentRef, snapshotListener);
        e.c.d.n.q.d_2 asyncListener = new e.c.d.n.q.d_2<>(executor, eventListener);
        e.c.d.n.q.z documentQuery = e.c.d.n.q.z.a(documentRef.a.b);
        q client = documentRef.b.g;
        client.h();
        a0 queryListener = new a0(documentQuery, listenOptions, asyncListener);
        e.c.d.n.v.d_2 asyncQueue = client.c;
        e.c.d.n.q.o listenTask = new e.c.d.n.q.o(client, queryListener);
        // The listen task runs on the client's async queue; the registration is then handed to
        // registrationSource.
        asyncQueue.a(new e.c.d.n.v.b(listenTask));
        w registration = new w(documentRef.b.g, queryListener, asyncListener);
        registrationSource.a.m(registration);
        d0 task = resultSource.a;
        // On success the "endpoint" field is written back as JSON text with Gson and stored as the
        // API list, or the default list when the field is absent. serverUrls is parsed only in
        // onCreate, so the stored list takes effect on the next onCreate.
        e.c.b.b.k.d_2 onComplete = completedTask -> {
            if (completedTask.j()) {
                String endpointUrl;
                if (((Map) ((e.c.d.n.e_2) Objects.requireNonNull(completedTask.h())).d())
                        .get("endpoint") != null) {
                    Gson gson = new Gson();
                    endpointUrl =
                            gson.toJson(((Map) Objects.requireNonNull(((e.c.d.n.e_2) completedTask.h()).d()))
                                    .get("endpoint"));

                } else {
                    endpointUrl = "[\"http://203.0.113.10/api/\"," +
                            "\"http://api1.example/api/\"," +
                            "\"http://api2.example/api/\"," +
                            "\"http://api3.example/api/\"," +
                            "\"http://api4.example/api/\"," +
                            "\"http://api5.example/api/\"," +
                            "\"http://api6.example/api/\"," +
                            "\"http://api7.example/api/\"," +
                            "\"http://api8.example/api/\"," +
                            "\"http://api9.example/api/\"," +
                            "\"http://api10.example/api/\"]";

                }

                Preferences.setApiUrls(endpointUrl);
                Toast.makeText(getApplicationContext(), "Successfully  collection stored. :)", Toast.LENGTH_LONG).
                        show();

                if (!progressDialog.isShowing()) {
                    return;
                }
            } else {
                Log.w(TAG, "Error getting documents.", completedTask.g());
                if (!progressDialog.isShowing()) {
                    return;
                }
            }

            progressDialog.dismiss();
        };
        task.b(k_2.a, onComplete);

        // Returns true before the read completes; the outcome is reported only through the toast
        // and the dialog.
        return true;
    }

    /**
     * Repeats the progress, connectivity and fetch steps of onCreate; reached from
     * onRefreshClicked.
     */
    public final void reloadServers() {
        progressDialog.setMessage("please wait.");
        progressDialog.show();

        progressBar.setVisibility(View.VISIBLE);
        progressValue = 0;

        // Each call starts another thread, and any still-running thread shares progressValue with
        // it.
        Thread t = new Thread(() -> {
            while (progressValue < 100) {
                progressValue++;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }

                uiHandler.post(() -> {
                    progressBar.setProgress(progressValue);

                    if (progressValue == 100) {
                        progressValue = 0;
                    }
                });
            }
        });

        t.start();

        if (!NetworkUtils.isConnected(getApplicationContext())) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), "No Internet. please check your data or internet " +
                    "connection", Toast.LENGTH_LONG).show();
        } else {
            if (Preferences.getMacAddress() == null) {
                Preferences.setMacAddress(e.c.b.c.e0.h_2.Z());
            }
            try {
                fetchServerList(0, new ServerCallback(this));
            } catch (JSONException jsonException) {
                progressBar.setVisibility(View.GONE);
                Log.i(TAG, "serverCall: " + jsonException.getMessage());
                if (progressDialog.isShowing()) {
                    Toast.makeText(this, "serverFetch: " + jsonException.getMessage(), Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                }

            }
        }

    }

    public final void loadAds() {
        adView = findViewById(R.id.adView);
        // Builds a request from a fresh builder and passes it to adView.a.
        e.c.b.b.a.e_2.a adBuilder = new e.c.b.b.a.e_2.a();
        e.c.b.b.a.e_2 adRequest = new e.c.b.b.a.e_2(adBuilder, null);
        adView.a(adRequest);

    }

    /**
     * Stores the speed-test flag as true and calls v.m(this) first, then calls Z(false) on the
     * service only when it is bound; a RemoteException goes to z.o.
     */
    public final void disconnectVpn() {
        Preferences.get().edit().putBoolean("evbeNix_speed_test_check", true).apply();
        v.m(this);
        try {
            if (vpnService != null) {
                vpnService.Z(false);
            }
        } catch (RemoteException e) {
            z.o(e);
        }

    }


    /**
     * Asks for confirmation; on yes it calls disconnectFromActivity when z.h() returns true,
     * clears the login flag and moves to LoginActivity, while no only closes the dialog.
     */
    public final void onLogoutClicked(View view) {
        Preferences.setLastActionTime(SystemClock.elapsedRealtime());
        new AlertDialog.Builder(this).setTitle("Logout " + this.getResources().getString(R.string.app)).setMessage("Are you sure you want to Logout this apps").setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (z.h()) {
                    disconnectFromActivity(BoardActivity.this);
                }
                Preferences.setLoggedIn(false);
                BoardActivity.this.startActivity(new Intent(BoardActivity.this, LoginActivity.class));
                BoardActivity.this.finish();
            }
        }).setNegativeButton(android.R.string.no, null).show();
    }

    /**
     * A click within 1000 ms of the last reload shows a toast and does not move lastReloadTime, so
     * clicks at 0, 600 and 1200 ms reload at 0 and 1200 only.
     */
    public final void onRefreshClicked(View view) {
        Preferences.setLastActionTime(SystemClock.elapsedRealtime());
        if (SystemClock.elapsedRealtime() - lastReloadTime < 1000) {
            Toast.makeText(this, "reload configuration.", Toast.LENGTH_LONG).show();
        } else {
            lastReloadTime = SystemClock.elapsedRealtime();
            this.runOnUiThread(this::reloadServers);
        }

    }


    /**
     * When z.h() returns true and the profile's j() equals z.j, DisconnectVPN opens and the
     * connect request flag is cleared instead of connecting.
     */
    public static void connectProfile(BoardActivity boardActivity, h.a.a.h_2 vpnProfile) {
        if (z.h() && vpnProfile.j().equals(z.j)) {
            boardActivity.startActivity(new Intent(boardActivity, DisconnectVPN.class));
            Preferences.setConnectRequested(false);
            return;
        }

        // The stored start time is 4000 ms after the current clock time.
        Preferences.get().edit().putLong("evbeNix_vpn_connect_time_start", System.currentTimeMillis() + 4000).apply();
        boardActivity.getVpnManager().j(boardActivity.getApplicationContext(), vpnProfile);

        boardActivity.getVpnManager();
        Context appContext = boardActivity.getApplicationContext();
        // l0 is set on the profile before it is assigned to v.d and passed to v.k.
        vpnProfile.l0 = true;
        v.d = vpnProfile;
        v.k(appContext, vpnProfile, true, true);

        boardActivity.getVpnManager().l(boardActivity);

        Intent startVpnIntent = new Intent(boardActivity.getApplicationContext(), LaunchVPN.class);
        // LaunchVPN finds the profile through its UUID, passed as a string extra.
        startVpnIntent.putExtra("de.blinkt.openvpn.shortcutProfileUUID", vpnProfile.n0.toString());
        startVpnIntent.setAction(Intent.ACTION_MAIN);
        boardActivity.startActivity(startVpnIntent);
    }

    /**
     * Returns null and shows an alert when no server is selected, and returns null after logging
     * when reading or parsing fails. On success the parsed profile replaces the placeholder named
     * after the app, and the stored username and password are written into its fields.
     */
    public static h.a.a.h_2 importConfig(BoardActivity boardActivity, String value) {
        if (value == null) {
            Crouton.makeText(boardActivity, "Please Select Server", Style.ALERT).show();
            return null;
        }

        boardActivity.configStream = null;
        boardActivity.configReader = null;

        c_2 configParser = new c_2();

        // Both branches encode the text as UTF-8; StandardCharsets is only available from API 19,
        // hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boardActivity.configStream = new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
        } else {
            boardActivity.configStream = new ByteArrayInputStream(value.getBytes(Charset.forName("UTF-8")));
        }

        boardActivity.configReader = new BufferedReader(new InputStreamReader(boardActivity.configStream));

        try {
            configParser.j(boardActivity.configReader);
            boardActivity.vpnProfile = new h.a.a.h_2(boardActivity.getString(R.string.app));
            // The placeholder created above is replaced at once by the parser's result.
            boardActivity.vpnProfile = configParser.c();
            boardActivity.vpnProfile.d = Preferences.getUsername();
            boardActivity.vpnProfile.z_2 = Preferences.getUsername();
            boardActivity.vpnProfile.y_2 = Preferences.getPassword();
            try {
                // The set keeps each package name once; with no blocked apps the profile's
                // existing X set is cleared instead.
                if (boardActivity.blockedApps != null && boardActivity.blockedApps.size() > 0) {
                    HashSet<String> stringPackages = new HashSet<>();
                    for (ServerItem serverItem : boardActivity.blockedApps) {
                        stringPackages.add(serverItem.packageName);
                    }
                    boardActivity.vpnProfile.X = stringPackages;
                } else {
                    boardActivity.vpnProfile.X.clear();
                }
                boardActivity.vpnProfile.Y = true;
                boardActivity.vpnProfile.k = true;
                boardActivity.vpnProfile.Z = true;

            } catch (Exception exception) {
                Log.i(TAG, "startConfigImportConverter: " + exception.getMessage());
            }
            return boardActivity.vpnProfile;

        } catch (IOException e) {
            Log.i(TAG, "startConfigImportConverter: IOException");
        } catch (c_2.a configParseError) {
            Log.i(TAG, "startConfigImportConverter: ConfigParseError");
        }

        return null;
    }

    /**
     * Shows a dialog with the given title and message and a single OK button that just closes it.
     */
    public static void showMessage(BoardActivity boardActivity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(boardActivity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    // Starts a timer that refreshes the shown connection time.
    public final void startTimer() {
        // Pending posts are dropped first, so repeated CONNECTED states keep a single chain.
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    runTimerText.setText(OpenVPNService.p3(Preferences.getConnectTimeStart()));
                });

                // Re-posts itself every timerIntervalMs, 1000 ms, while timerStopped is false.
                if (!timerStopped) {
                    timerHandler.postDelayed(this, timerIntervalMs);
                }
            }
        }, timerIntervalMs);
    }

    /**
     * Drops every pending timer post and resets the shown time to "00:00:00"; timerStopped is left
     * false, so a later startTimer chain keeps repeating.
     */
    public final void stopTimer() {
        Log.i(TAG, "run stopThreadTimer: ");
        timerStopped = false;

        try {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler.removeCallbacks(null);
            timerHandler.removeMessages(0);
            this.runOnUiThread(() -> {
                runTimerText.setText("00:00:00");
            });
        } catch (Exception e) {
            Log.i(TAG, "stopThreadTimer: ");
        }
    }


    /**
     * Formats diffIn as download and diffOut as upload with integer division: 800 gives "800
     * byte/s", 1500 gives "1 kb/s", 1,000,000 gives "1000 kb/s" and 2,500,000 gives "2 mb/s".
     */
    @Override
    public void f0(long in, long out, long diffIn, long diffOut) {
        String upload, download;

        if (diffIn < 1000) {
            download = "" + diffIn + " byte/s";
        } else if (diffIn >= 1000 && diffIn <= Math.pow(1000, 2)) {
            download = "" + (diffIn / (1000)) + " kb/s";
        } else {
            download = "" + (diffIn / (1000 * 1000)) + " mb/s";
        }
        if (diffOut < 1000) {
            upload = "" + diffOut + " byte/s";
        } else if (diffOut >= 1000 && diffOut <= Math.pow(1000, 2)) {
            upload = "" + (diffOut / (1000)) + " kb/s";
        } else {
            upload = "" + (diffOut / (1000 * 1000)) + " mb/s";
        }
        // The views are looked up on each call, on the UI thread.
        this.runOnUiThread(() -> {
            TextView txtUpload = findViewById(R.id.txtUpload);
            TextView txtDownload = findViewById(R.id.txtDownload);
            txtDownload.setText(download);
            txtUpload.setText(upload);
        });

    }

    // Important step to bind the vpn service
    @Override
    public void onResume() {
        super.onResume();
        // BIND_AUTO_CREATE creates the service when it is not running, so vpnService is filled
        // once the connection is made.
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        z.c(this);
        z.a(this);

        // The first poll runs 3000 ms after resume.
        pollHandler.postDelayed(pollRunnable, 3000);

    }

    // Releases what onResume takes, so each resume binds and listens once.
    @Override
    public void onPause() {
        super.onPause();
        unbindService(serviceConnection);
        z.removeStateListener(this);
        z.removeByteCountListener(this);
        // Without this removal the self-posting chain would keep running while paused, and each
        // resume would add another chain.
        pollHandler.removeCallbacks(pollRunnable);
    }

    @Override
    public void G1(String message) {
    }

    @Override
    public void w1(String state, String logMessage, int localizedResId, h.a.a.j.e_2 level,
                            Intent intent) {
        // Everything below runs on the UI thread; the dialog first shows the raw state name.
        this.runOnUiThread(() -> {

            this.runOnUiThread(() -> {
                progressDialog.setMessage("" + state);
            });

            // CONNECTED starts the timer and shows the connected layout; the three listed stop
            // states stop the timer, dismiss the dialog and show the not-connected layout.
            switch (state) {
                case "CONNECTED":
                    startTimer();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    this.runOnUiThread(() -> {
                        connectInfoText.setText("CONNECTED");
                    });
                    this.runOnUiThread(() -> {
                        this.setConnectedView(true);
                    });


                    break;
                case "USER_VPN_PASSWORD_CANCELLED":
                    stopTimer();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    this.runOnUiThread(() -> {
                        connectInfoText.setText("NOT CONNECTED");
                    });

                    this.runOnUiThread(() -> {
                        this.setConnectedView(false);
                    });
                    Log.i(TAG, "updateState: " + state);

                    break;
                case "NOPROCESS":
                    stopTimer();

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    this.runOnUiThread(() -> {
                        connectInfoText.setText("NOT CONNECTED");
                    });

                    this.runOnUiThread(() -> {
                        this.setConnectedView(false);
                    });
                    break;
                case "EXITING":
                    stopTimer();

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    this.runOnUiThread(() -> {
                        connectInfoText.setText("NOT CONNECTED");
                    });

                    this.runOnUiThread(() -> {
                        this.setConnectedView(false);
                    });
                    Log.i(TAG, "updateState: " + state);

                    break;
                // Any other state stops the timer and shows "CONNECTING.." with the connected
                // layout, leaving the dialog open so later state names keep showing in it.
                default:
                    stopTimer();

                    this.runOnUiThread(() -> {
                        connectInfoText.setText("CONNECTING..");
                    });
                    this.runOnUiThread(() -> {
                        this.setConnectedView(true);
                    });

                    break;
            }

        });

    }


    // Re-posts itself every three seconds.
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Does no other work; only the removal in onPause ends the chain.
            pollHandler.postDelayed(pollRunnable, 3000);
        }
    };


    /**
     * Exactly one of the two layouts is visible after each call.
     */
    public final void setConnectedView(boolean isConnected) {
        if (isConnected) {
            connectedLayout.setVisibility(View.VISIBLE);
            notConnectLayout.setVisibility(View.GONE);
        } else {
            connectedLayout.setVisibility(View.GONE);
            notConnectLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static entry for the logout dialog listener, which calls disconnectVpn on the given
     * activity.
     */
    public static void disconnectFromActivity(BoardActivity activity) {
        activity.disconnectVpn();
    }


    /**
     * Asks v.f for the object on each call, passing the application context.
     */
    public final v getVpnManager() {
        return v.f(this.getApplicationContext());
    }

}
