package com.evbeNix.apps.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evbenix.apps.R;
import com.squareup.picasso.PicassoProvider;

import e.c.b.b.k.d0;
import e.c.b.b.k.k_2;
import e.c.d.c_2;
import e.f.b.b0;
import e.f.b.i_2;
import e.f.b.n_2;
import e.f.b.t;
import e.f.b.u;
import e.f.b.w;
import e.f.b.y;

public class NotifyActivity extends AppCompatActivity {

    public TextView titleView, contentView;
    public ImageView imageView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(NotifyActivity.this, BoardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_notifi);
        titleView = (TextView) findViewById(R.id.txt_title);
        contentView = (TextView) findViewById(R.id.txt_content);
        imageView = (ImageView) findViewById(R.id.image);

        if (getIntent().getExtras() != null) {

            if (getIntent().getExtras().getString("title" ) != null) {
                String title = getIntent().getExtras().getString("title");
                titleView.setText(title);
            }

            if (getIntent().getExtras().getString("message") != null) {
                String message = getIntent().getExtras().getString("message");
                contentView.setText(message);
            }

            if (getIntent().getExtras().getString("image") != null && getIntent().getExtras().getString("image").trim().length() > 0){
                // create the shared image loader once
                if (u.p == null) {
                    synchronized (u.class) {
                        if (u.p == null) {
                            if (PicassoProvider.b == null) {
                                throw new IllegalStateException("context == null");
                            }
                            Context providerContext = PicassoProvider.b;
                            if (providerContext == null) {
                                throw new IllegalArgumentException("Context must not be null.");
                            }
                            Context applicationContext = providerContext.getApplicationContext();
                            t downloader = new t(applicationContext);
                            n_2 cache = new n_2(applicationContext);
                            w executor = new w();
                            u.f_2 transformer = u.f_2.a;
                            b0 stats = new b0(cache);
                            i_2 dispatcher = new i_2(applicationContext, executor, u.o, downloader, cache, stats);
                            u.p = new u(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                        }
                    }
                }
                u imageLoader = u.p;
                String image = getIntent().getExtras().getString("image");
                y imageRequest;
                if (image == null) {
                    imageRequest = new y(imageLoader, null, 0);
                } else {
                    if (image.trim().length() == 0) {
                        throw new IllegalArgumentException("Path must not be empty.");
                    }
                    imageRequest = new y(imageLoader, Uri.parse(image), 0);
                }
                imageRequest.a(imageView, null);

            }

        }
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(c_2.b());
        }
        // queue the "news" topic request on the messaging task
        e.c.b.b.k.i_2<e.c.d.t.y> pendingTask = messaging.c;
        d0 topicTask = (d0) pendingTask;
        topicTask.k(k_2.a, new e.c.d.t.i_2("news"));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
