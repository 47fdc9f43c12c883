/*
 * Handles the result of BoardActivity.fetchUserDurations, which tries the activity's server URLs
 * in index order. A failure other than 302 retries with the next index, using the same credentials
 * and this same handler, and stops silently once the list runs out. A 302 shows a connection toast
 * instead. On success the reply's "message" is stored as the expiry date. Reply type "error" then
 * logs the user out and returns to LoginActivity after a delay; any other type shows the date and
 * connects the selected config.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.evbeNix.apps.ui.BoardActivity;
import com.evbeNix.apps.ui.LoginActivity;

import app.utils.Preferences;
import app.network.ResponseCallback;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class BoardResponseHandler implements  ResponseCallback
{


   public final BoardActivity activity;
   public final String username;
   public final String password;



    public BoardResponseHandler(BoardActivity activity, String username, String password)

    {

        this.activity=activity;

        this.username=username;

        this.password=password;

    }

    @Override
    public void onFailure(int serverIndex, int statusCode, String response, Throwable throwable)
    {


        // 302 means network is unreachable
        if(statusCode != HttpURLConnection.HTTP_MOVED_TEMP) {

            // With three URLs, a failure at index 0 retries 1, then 2; a failure at 2 gives 3 and
            // ends with no message.
            int nextServerIndex = serverIndex + 1;

            if (nextServerIndex < activity.serverUrls.length()) {

                try {
                    // Passing this sends the next result back here with the new index.
                    activity.fetchUserDurations(nextServerIndex, username, password, this);
                } catch (JSONException exception) {
                    Log.i(BoardActivity.TAG, "onFailure: JSONException " + exception.getMessage());
                }

            }

        }
        else
        {
            Log.i(BoardActivity.TAG, "onFailure: Check your internet connection");

            Toast.makeText(activity.getApplicationContext(), "Check your internet connection", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onSuccess(String response, int statusCode, int serverIndex)

    {

        try
        {

            JSONObject responseObj = new JSONObject(response);

            // The date is stored before "type" is checked, so an error reply also saves its
            // message text under the expiry key.
            String customerDate = responseObj.get("message").toString();

            if (customerDate != null)

            {

                Preferences.get().edit().putString("evbeNix_user_expiry_date", customerDate).apply();

            }

            // Compares the stored object with the String "error"; any other value takes the
            // success branch.
            if (responseObj.get("type").equals("error"))

            {

                Preferences.setLoggedIn(false);

                BoardActivity.showMessage(activity, "Warning.....!", responseObj.get("message").toString());

                // The 1000 ms delay leaves the warning on screen before LoginActivity replaces
                // this activity.
                new Handler().postDelayed(new Runnable()

                {

                    @Override

                    public void run()

                    {

                        Preferences.setLoggedIn(false);

                        Intent intent = new Intent(activity, LoginActivity.class);

                        activity.startActivity(intent);

                        activity.finish();

                    }

                }, 1000);

            } else

            {

                Log.i(BoardActivity.TAG, "onSuccess: " + responseObj.get("message").toString());

                // Shows the value just stored from this reply's message.
                activity.durationText.setText(Preferences.get().getString("evbeNix_user_expiry_date", null));

                // Imports the selected config and connects with it.
                BoardActivity.connectProfile(activity, BoardActivity.importConfig(activity, activity.selectedConfig));


            }

        } catch (Exception exception)

        {



        }

    }




}
