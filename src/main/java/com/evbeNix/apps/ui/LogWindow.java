package com.evbeNix.apps.ui;

import android.os.Bundle;

import com.evbenix.apps.R;

import d.l.d.r;
import d.l.d.z;

import app.client.core.BaseActivity;
import app.client.core.fragments.LogFragment;

public class LogWindow extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.log_window);

        try {
            d.b.k.a actionbar = q();
            actionbar.h(true);
        } catch (Exception e) {

        }


        if (savedInstanceState == null) {
            r fm= l();
            z ft = new d.l.d.a(fm);
            ft.d(R.id.container, new LogFragment(), null, 1);
            ft.c();
        }
    }
}
