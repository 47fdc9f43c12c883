package app.client.core.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import h.a.a.j.z;

/** Stand-in for ics-openvpn's LogFragment: lists VpnStatus's log, a line each. */
public class LogFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        // Set once: unlike ics-openvpn's log view, later lines don't appear live.
        view.setText(TextUtils.join("\n", z.log));
        return view;
    }
}
