/*
 * Activity that hosts a LogFragment in the container of the log_window layout and shows an up
 * arrow in the action bar.
 */
package com.evbeNix.apps.ui;

import android.os.Bundle;

import com.evbenix.apps.R;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.client.core.BaseActivity;
import app.client.core.fragments.LogFragment;

public class LogWindow extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.log_window);

        // getSupportActionBar returns null when the theme has no action bar. The resulting
        // exception is caught and ignored.
        try {
            ActionBar actionbar = getSupportActionBar();
            actionbar.setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }


        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm= getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.container, new LogFragment(), null);
            ft.commit();
        }
    }
}
