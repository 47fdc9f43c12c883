/*
 * Handles the results of fetchServerList for BoardActivity. A non-302 failure, or a success whose
 * body is not valid JSON, calls fetchServerList again with index + 1 and this same callback, so
 * with 11 URLs the attempts run from index 0 to 10 before an error toast. A 302 status stops at
 * once. A "Server Found" body with a non-empty list replaces the Servers table, the activity's
 * list and the adapter contents.
 */
package com.evbeNix.apps.ui;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.servers.ServerAdapter;
import app.network.ResponseCallback;
import app.models.ServerInfo;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerCallback implements ResponseCallback {

    @Override
    public void onFailure(int index, int statusCode, String responseString,
                          Throwable throwable) {
        // Only a 302 status ends the chain early; every other status tries again.
        if (statusCode != HttpURLConnection.HTTP_MOVED_TEMP) {
            int nextIndex = index + 1;
            if (nextIndex < activity.serverUrls.length()) {
                try {
                    activity.fetchServerList(nextIndex, ServerCallback.this);
                } catch (JSONException jsonException) {
                    Log.i(BoardActivity.TAG, "onFailure: JSONException " + jsonException.getMessage());
                }
            } else {
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(),
                        "Unable to Server API: Please Contact your services provider.", Toast.LENGTH_LONG).show();
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            }
        } else {
            activity.progressBar.setVisibility(View.GONE);
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity.getApplicationContext(), " Check your internet connection bandwidth.", Toast.LENGTH_LONG).show();
            Log.i(BoardActivity.TAG, "onFailure: 302:  Check your internet connection");
        }
    }

    @Override
    public void onSuccess(String responseString, int statusCode, int index) {

        // The bar is hidden before parsing, so it is hidden on every success path, retries
        // included.
        activity.progressBar.setVisibility(View.GONE);

        try {
            JSONObject apiServers = new JSONObject(responseString);
            // Any other message, or an empty list, shows a toast and keeps the cached rows.
            if (apiServers.getString("message").equals("Server Found")) {
                Type listType = new TypeToken<ArrayList<ServerInfo>>() {
                }.getType();
                activity.servers = new Gson().fromJson(apiServers.getString("servers"), listType);
                if (activity.servers.size() > 0) {
                    SQLiteDatabase sqldb = activity.serverDb.getWritableDatabase();
                    try {
                        // The table is emptied before inserting, so servers missing from the
                        // response disappear; a failed insert falls back to an update.
                        sqldb.delete("Servers", null, null);
                        sqldb.close();
                    } catch (Exception e) {
                        Log.w("App:", e);
                    }
                    for (ServerInfo serverInfo : activity.servers) {
                        try {
                            if (!activity.serverDb.serverExists(serverInfo.id)) {
                                activity.serverDb.insertServer(serverInfo);
                            } else {
                                activity.serverDb.updateServer(serverInfo.id, serverInfo);
                            }
                        } catch (Exception e) {
                            activity.serverDb.updateServer(serverInfo.id, serverInfo);
                        }
                    }
                    ServerAdapter adapter = activity.serverAdapter;
                    List<ServerInfo> list = activity.servers;
                    adapter.items.clear();
                    // The adapter then holds the same list object as activity.servers.
                    if (adapter.items != null) {
                        adapter.items = list;
                    }
                    adapter.notifyDataSetChanged();
                    Toast.makeText(activity.getApplicationContext(),
                            "Successfully  reloaded : ", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            "unable to servers: contact your services provider.",
                            Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity.getApplicationContext(),
                        "unable to servers: contact your services provider.", Toast.LENGTH_LONG).show();
            }
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            // Returning here keeps the retry below for an unreadable body.
            return;
        } catch (JSONException jsonException) {
            // an unreadable response falls through to the next API address
        }
        int nextIndex = index + 1;
        if (nextIndex < activity.serverUrls.length()) {
            try {
                activity.fetchServerList(nextIndex, ServerCallback.this);
            } catch (JSONException jsonException) {
                if (activity.progressDialog.isShowing()) {
                    Toast.makeText(activity, "JSONException: " + jsonException.getMessage(), Toast.LENGTH_LONG).show();
                    activity.progressDialog.dismiss();
                }
            }
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "Unable to Server API: Please Contact your services provider.", Toast.LENGTH_LONG).show();
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
    }

    /**
     * The activity whose fields this callback reads and updates.
     */
    public final BoardActivity activity;
    public ServerCallback(BoardActivity activity) {
        this.activity = activity;
    }


}
