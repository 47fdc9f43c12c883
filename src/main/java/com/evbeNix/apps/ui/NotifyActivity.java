/*
 * Shows one notification's content full screen. The title, message and image extras set by
 * FM_Service's pending intent fill the two text views, and Picasso loads the image view. Back
 * always leads to BoardActivity. At creation it also passes an i_2 built from the string "news" to
 * the task held in the FirebaseMessaging instance's field c.
 */
package com.evbeNix.apps.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evbenix.apps.R;
import com.squareup.picasso.Picasso;

import e.c.b.b.k.d0;
import e.c.b.b.k.k_2;
import e.c.d.c_2;

public class NotifyActivity extends AppCompatActivity {

    public TextView titleView, contentView;
    public ImageView imageView;

    @Override
    public void onBackPressed() {
        // super finishes this activity. BoardActivity is then started so that back leads there
        // instead of to whatever was below.
        super.onBackPressed();
        Intent intent = new Intent(NotifyActivity.this, BoardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar and lays the content out behind the navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_notifi);
        titleView = findViewById(R.id.txt_title);
        contentView = findViewById(R.id.txt_content);
        imageView = findViewById(R.id.image);

        if (getIntent().getExtras() != null) {

            if (getIntent().getExtras().getString("title" ) != null) {
                String title = getIntent().getExtras().getString("title");
                titleView.setText(title);
            }

            if (getIntent().getExtras().getString("message") != null) {
                String message = getIntent().getExtras().getString("message");
                contentView.setText(message);
            }

            // Blank or whitespace-only URLs skip loading. Picasso fetches and sets the image
            // asynchronously.
            if (getIntent().getExtras().getString("image") != null && getIntent().getExtras().getString("image").trim().length() > 0){
                String image = getIntent().getExtras().getString("image");
                Picasso.get().load(image).into(imageView);

            }

        }
        FirebaseMessaging messaging;
        // getInstance is called while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(c_2.b());
        }
        // queue the "news" topic request on the messaging task
        e.c.b.b.k.i_2<e.c.d.t.y> pendingTask = messaging.c;
        // The cast requires the field to hold a d0 at runtime; any other task type throws
        // ClassCastException.
        d0 topicTask = (d0) pendingTask;
        topicTask.k(k_2.a, new e.c.d.t.i_2("news"));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
