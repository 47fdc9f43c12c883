/*
 * Login screen. An already logged-in user is sent straight to BoardActivity. Otherwise the screen
 * makes sure a MAC address value is stored, loads the API URL list, and prefills the fields from
 * preferences. On a click, attemptLogin validates and saves the fields, then checks connectivity
 * and the stored MAC value. It then shows a progress dialog and calls requestLogin, which posts
 * the credentials to a randomly chosen URL and hands the result to LoginResponseHandler.
 */
package com.evbeNix.apps.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evbenix.apps.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import app.utils.Preferences;
import app.network.ResponseCallback;
import app.utils.NetworkUtils;

import app.ui.callbacks.LoginResponseHandler;


import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class LoginActivity extends AppCompatActivity {

    public static String logTag = LoginActivity.class.getSimpleName();

    public EditText usernameField;
    public EditText passwordField;
    public ImageView loginButton;
    public ProgressDialog progressDialog;

    public Random random;
    public JSONArray apiUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        SharedPreferences prefs = Preferences.get();
        // Read from preferences; this screen itself never sets the flag to true.
        boolean isAuth = prefs.getBoolean("evbeNix_isLoggedIn", false);

        if(isAuth)
        {
            startActivity(new Intent(LoginActivity.this, BoardActivity.class));
            // finish() does not stop onCreate, so the setup below still runs for this instance.
            finish();

        }

        random = new Random();

        String mac = Preferences.getMacAddress();
        // The generated value is stored once and reused. attemptLogin repeats this check before
        // sending.
        if (mac == null)
            Preferences.setMacAddress(e.c.b.c.e0.h_2.Z());

        this.progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setCanceledOnTouchOutside(false);

        try {
            apiUrls = new JSONArray(Preferences.getApiUrls());
        } catch (JSONException e) {
            // On a parse failure an empty array is used, so requestLogin shows the contact message
            // instead of failing on a null field.
            apiUrls = new JSONArray();
            Log.i(logTag, "intMultipleAPiRand: " + e.getMessage());
        }
        loginButton = findViewById(R.id.btnLogin);
        usernameField = findViewById(R.id.txtUserName);
        passwordField = findViewById(R.id.txtPassword);
        usernameField.setText(Preferences.getUsername());
        passwordField.setText(Preferences.getPassword());

        // on below line adding a click listener for submit button as login.
        loginButton.setOnClickListener(v -> attemptLogin(v));
    }

    /**
     * position does not choose the URL; it is passed back to the callback unchanged. Example: with
     * three URLs, nextInt(3) gives 0, 1 or 2 with equal chance, so each attempt may reach a
     * different server.
     */
    public final void requestLogin(int position, String username, String password, ResponseCallback callback) throws JSONException {

        if (apiUrls.length() > 0) {
            int urlIndex = random.nextInt(apiUrls.length());
            String requestUrl = apiUrls.get(urlIndex) + "user/durations";
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            asyncHttpClient.setConnectTimeout(3000);//3Seconds
            asyncHttpClient.setResponseTimeout(3000);//3Seconds
            asyncHttpClient.setMaxRetriesAndTimeout(0, 3000);//0 auto retry
            RequestParams requestParams = new RequestParams();
            requestParams.put("username", username);
            requestParams.put("password", password);
            requestParams.put("mac_address", Preferences.getMacAddress());
            asyncHttpClient.addHeader("Cache-Control" , "no-cache");
            asyncHttpClient.post(requestUrl, requestParams, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    callback.onFailure(position, statusCode, responseString, throwable);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    callback.onSuccess(responseString, statusCode, position);
                }
            });
        } else {
            // With no URLs the callback is never called. The user sees the message and the
            // progress dialog is closed here instead.
            Toast.makeText(getApplicationContext(), "Please contact your service provider: [...]", Toast.LENGTH_LONG).show();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    // creating a method for login.
    public final void attemptLogin(View v) {
        //  validating the text on our edittext.
        if (TextUtils.isEmpty(usernameField.getText().toString().trim())) {
            usernameField.setError("Username Required!");
        } else if (TextUtils.isEmpty(passwordField.getText().toString().trim())) {
            passwordField.setError("Password Required!");

        } else {

            // The raw text is stored untrimmed. The values sent are read back through Preferences
            // and trimmed; for example, "  bob " is stored as typed and sent as "bob".
            String userName = usernameField.getText().toString();
            Preferences.get().edit().putString("evbeNix_user_username", userName).apply();
            String userPass = passwordField.getText().toString();
            Preferences.get().edit().putString("evbeNix_user_password", userPass).apply();

            if (!NetworkUtils.isConnected(LoginActivity.this)) {
                Crouton.makeText(LoginActivity.this, "Please check internet connection", Style.ALERT).show();

            } else {

                // With no MAC value, one is generated now and the user is asked to retry rather
                // than sending a request without it.
                if (Preferences.getMacAddress() == null) {
                    Preferences.setMacAddress(e.c.b.c.e0.h_2.Z());
                    Crouton.makeText(LoginActivity.this, "MAC address is not define. please try again", Style.ALERT).show();

                } else {
                    userName = Preferences.getUsername().trim();
                    userPass = Preferences.getPassword().trim();
                    this.progressDialog.setMessage("please wait.....");
                    progressDialog.show();
                    // The connect-requested flag is set before the login result is known.
                    Preferences.setConnectRequested(true);
                    //make API call with the stored user name and password.
                    if (userName != null || userPass != null) {
                        try {
                            // The progress dialog is left for the handler to close, except when
                            // this call throws.
                            requestLogin(0, userName, userPass, new LoginResponseHandler(LoginActivity.this, userName, userPass));

                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "JSON: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Click handler bound in the layout that acts only for show_pass_btn. It compares the field's
     * transformation with the shared PasswordTransformationMethod instance to decide which way to
     * toggle.
     */
    public void ShowHidePass(View v) {
        if(v.getId() == R.id.show_pass_btn){
            if(passwordField.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())){
                ((ImageView)(v)).setImageResource(R.drawable.ic_password_hide);
                passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());}
            else{
                ((ImageView)(v)).setImageResource(R.drawable.ic_password_show);
                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

}
