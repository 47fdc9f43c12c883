/*
 * Application subclass that sets up process-wide state at startup and refreshes a blocked-package
 * list at most once a day. onCreate stores the singleton, creates notification channels on Android
 * O and later, builds the status listener, parses the API base URL list from preferences, and then
 * schedules loadBlockedApps. loadBlockedApps checks shouldRunOncePerDay, which writes the run time
 * before any request goes out, and then calls requestBlockApps at index 0. After each failure it
 * moves to the next URL in apiUrls. On success the parsed list goes into blockedPackages and the
 * raw response body is saved to preferences.
 */
package com.evbeNix.apps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.evbenix.apps.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.network.ResponseCallback;
import app.models.ServerItem;
import app.utils.Preferences;

import h.a.a.i.c_2;
import h.a.a.j.t;
import h.a.a.j.w;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App extends MultiDexApplication{

    /**
     * Set in onCreate. It stays null when onCreate returns early under Robolectric, so getInstance
     * then returns null.
     */
    public static App instance;
    public static String logTag = App.class.getName() + "_Label";
    public w statusListener;
    /**
     * Base URLs parsed from preferences. A path is appended to each entry by plain string
     * concatenation, so an entry without a trailing slash yields a joined path.
     */
    public JSONArray apiUrls;
    /**
     * Replaced on every successful fetch and null until the first one.
     */
    public List<ServerItem> blockedPackages;

    /**
     * Created while the Application is constructed, so it posts to the main thread's looper.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate() {
        String FINGERPRINT = Build.FINGERPRINT;
        // Under Robolectric the whole setup is skipped, including super.onCreate and the instance
        // assignment.
        if ("robolectric".equals(FINGERPRINT)) {
            return;
        }
        super.onCreate();

        MultiDex.install(this);

        t.a();
        instance = this;

        // NotificationChannel exists only from API 26. Calling createNotificationChannel again
        // with an existing id on each start does not reset settings the user changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Create notification channels
            NotificationManager mNotificationMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            String name = getString(R.string.channel_name_background);
            // Minimum importance with lights off keeps this channel as unobtrusive as possible.
            NotificationChannel mChannel = new NotificationChannel("openvpn_bg", name, NotificationManager.IMPORTANCE_MIN);
            mChannel.setDescription(getString(R.string.channel_description_background));
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.DKGRAY);
            mNotificationMgr.createNotificationChannel(mChannel);

            name = getString(R.string.channel_name_status) ;
            mChannel = new NotificationChannel("openvpn_newstat", name, NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription(getString(R.string.channel_description_status));
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);

            mNotificationMgr.createNotificationChannel(mChannel);

            name = getString(R.string.channel_name_userreq) ;
            // High importance with vibration. The light colour is set but lights are not enabled
            // here.
            mChannel = new NotificationChannel("openvpn_userreq", name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(getString(R.string.channel_description_userreq));
            mChannel.enableVibration(true);
            mChannel.setLightColor(Color.CYAN);

            mNotificationMgr.createNotificationChannel(mChannel);
        }

        statusListener = new w();
        statusListener.b(App.this.getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            c_2.c(this).b(this);
        }

        try {
            // If the stored string is not a valid JSON array, apiUrls stays null and
            // loadBlockedApps is never scheduled.
            apiUrls = new JSONArray(Preferences.getApiUrls());
            // Even with a delay of 0, the call is queued behind the current message, so the fetch
            // starts only after onCreate returns.
            new Handler().postDelayed(() -> loadBlockedApps(), 0);
        } catch (JSONException e) {
            Log.i(logTag, "multiURLAPIArray: " + e.getMessage());
        }

    }


    /**
     * Returns whatever onCreate stored, which is null before it runs.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    /**
     * Fetches the block list from the URL at position and hands position back to the callback in
     * both outcomes, so the callback can pick the next index. JSONArray.get throws JSONException
     * when position is out of range.
     */
    public final void requestBlockApps(int position, ResponseCallback callback) throws JSONException {
        String requestUrl =  apiUrls.get(position) + "blockApps/packages";
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        asyncHttpClient.setConnectTimeout(3000);//3Seconds
        asyncHttpClient.setResponseTimeout(3000);//3Seconds
        // Automatic retries are off, so failover comes only from the callback trying the next URL.
        // Connect and response timeouts are 3 seconds each.
        asyncHttpClient.setMaxRetriesAndTimeout(0, 3000);//0 auto retry
        RequestParams requestParams = new RequestParams();
        asyncHttpClient.addHeader("Cache-Control" , "no-cache");
        asyncHttpClient.get(requestUrl, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                callback.onFailure(position, statusCode,responseString, throwable);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                callback.onSuccess(responseString, statusCode, position);
            }
        });
    }

    public void loadBlockedApps (){
        if (shouldRunOncePerDay()){

            Log.i(logTag, "getBlockAppPackage: start==");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        requestBlockApps(0, new ResponseCallback() {
                            @Override
                            public void onFailure(int position, int statusCode, String responseString, Throwable throwable) {
                                // Example with three URLs: a failure at 0 tries 1, a failure at 1
                                // tries 2, and a failure at 2 stops because 3 is not greater than
                                // 3. Nothing is stored in that case, and since the daily stamp is
                                // already written, the next try waits a day.
                                int nextAPI = position + 1;
                                //get first url and after failure get the next url
                                if (apiUrls.length() >  nextAPI ) {
                                    try {
                                        // Passing this keeps the same callback chaining through
                                        // the list.
                                        requestBlockApps(nextAPI, this);
                                    } catch (Exception e) {
                                        Log.i(logTag, "onFailure: " + e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(String response, int statusCode, int position) {
                                try {

                                    JSONObject myResponse = new JSONObject(response);
                                    Type listType = new TypeToken<ArrayList<ServerItem>>(){}.getType();
                                    // getString turns the field into text, an array value
                                    // included, and Gson then parses that text into ServerItem
                                    // objects.
                                    blockedPackages = new Gson().fromJson(myResponse.getString("packages"), listType);
                                    // An empty list leaves the previously stored response in
                                    // place.
                                    if (blockedPackages.size() > 0) {
                                        // The whole response body is stored under this key, not
                                        // just the packages field.
                                        Preferences.get().edit().putString("evbeNix_ALL_BLOCKED_APP_ID", response).apply();
                                        Log.i(logTag, "onSuccess: == stored");
                                    }

                                } catch (JSONException e ) {
                                    // A response that fails JSON parsing clears the stored value.
                                    Preferences.get().edit().putString("evbeNix_ALL_BLOCKED_APP_ID", null).apply();

                                }
                            }

                        });

                    }catch (Exception e){
                        Log.i(logTag, "getBlockAppPackage: " + e.getMessage());
                    }

                }
            });
        }

    }

    /**
     * Example: last run at 10:00 yesterday. At 09:59 today the gap is one minute short of
     * 86,400,000 ms, so it returns false. At 10:00 it returns true and moves the stamp to now. The
     * stamp is written before the request, so a failed fetch still uses up the day.
     */
    public boolean shouldRunOncePerDay() {
        long lastRun = Preferences.getLastDailyRun();
        long today = System.currentTimeMillis();

        if ((today - lastRun) >= (24 * 60 * 60 * 1000L)) {
            Preferences.setLastDailyRun(today);
            return true;
        }
        Log.i(logTag, "runOnceADay: Too Early Check" );
        return false;
    }


}
