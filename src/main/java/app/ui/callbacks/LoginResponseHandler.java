/*
 * Handles the result of LoginActivity.requestLogin, which walks the activity's apiUrls in index
 * order. A failure other than 302 retries with the next index, the same credentials and this same
 * handler. A 302 shows a connection toast. On the end paths in onFailure, and at the start of
 * onSuccess, the progress dialog is dismissed if it is showing. On success the reply's message is
 * stored as the expiry date. Type "error" logs the user out and shows the message in an alert; any
 * other type marks the user logged in and opens BoardActivity.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.evbeNix.apps.ui.BoardActivity;
import com.evbeNix.apps.ui.LoginActivity;

import app.utils.Preferences;
import app.network.ResponseCallback;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler implements ResponseCallback {

    public final String username,password;
    public final LoginActivity activity;


    public LoginResponseHandler(LoginActivity activity, String username, String password) {

        this.activity=activity;

        this.username = username;

        this.password = password;

    }

    @Override
    public void onFailure(int serverIndex, int statusCode, String response, Throwable throwable)
    {

        // 302 means network is unreachable


        if(statusCode != HttpURLConnection.HTTP_MOVED_TEMP) {

            int nextServerIndex = serverIndex + 1;

            // no server left: say so and return

            if (nextServerIndex >= activity.apiUrls.length()) {

                Toast.makeText(activity.getApplicationContext(), "Unable to Server API: Please Contact your services provider.", Toast.LENGTH_LONG).show();

                if(activity.progressDialog.isShowing()) {

                    activity.progressDialog.dismiss();

                }

                return;

            }

            try {

                // The progress dialog stays up while the next server is tried.
                activity.requestLogin(nextServerIndex,username, password,this);

            } catch (JSONException exception) {

                Log.i(LoginActivity.logTag, "onFailure: JSONException " + exception.getMessage());

                // A failed retry call ends the attempt, so the dialog must close here too.
                if(activity.progressDialog.isShowing()) {

                    activity.progressDialog.dismiss();

                }
            }

        }

        else
        {

            Log.i(LoginActivity.logTag, "onFailure: Check your internet connection");

            Toast.makeText(activity.getApplicationContext(), "Check your internet connection", Toast.LENGTH_LONG).show();

            if(activity.progressDialog.isShowing()) {

                activity.progressDialog.dismiss();

            }
        }


    }

    @Override
    public void onSuccess(String response, int statusCode, int serverIndex) {

        // Dismissed before parsing so that neither branch, nor an exception, leaves the dialog
        // showing.
        if (activity.progressDialog.isShowing()) {

            activity.progressDialog.dismiss();

        }

        try {

            JSONObject responseObj = new JSONObject(response);

            // An error reply's message is stored under the expiry key as well, since this runs
            // before "type" is checked.
            String customerDate = responseObj.get("message").toString();

            if (customerDate != null) {

                Preferences.get().edit().putString("evbeNix_user_expiry_date", customerDate).apply();

            }

            if (responseObj.get("type").equals("error")){

                Preferences.setLoggedIn(false);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle("Warning.....!");

                builder.setMessage(responseObj.get("message").toString());

                // A null listener means OK only closes the alert, leaving the user on the login
                // screen.
                builder.setPositiveButton("OK", null);

                builder.create().show();

            } else {

                Preferences.setLoggedIn(true);

                activity.startActivity(new Intent(activity, BoardActivity.class));

              // Finishing removes the login screen, so going back from BoardActivity does not
              // return to it.
              activity.finish();

            }


        } catch (Exception exception) {

            // Bad JSON or a missing key is shown to the user as the exception's message.
            Toast.makeText(activity.getApplicationContext(), "_: " + exception.getMessage(), Toast.LENGTH_LONG).show();

        }


    }




}
