package d.b.k;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for AndroidX's AppCompatActivity under its shrunk name; hands on to the real one. */
public class h_2 extends AppCompatActivity {
    /** getSupportActionBar */
    public a q() {
        return new a(getSupportActionBar());
    }

    /** getSupportFragmentManager */
    public d.l.d.r l() {
        return new d.l.d.r(getSupportFragmentManager());
    }
}
