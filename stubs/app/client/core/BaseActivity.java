package app.client.core;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for ics-openvpn's BaseActivity. */
public class BaseActivity extends AppCompatActivity {
}
