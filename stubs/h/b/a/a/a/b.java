package h.b.a.a.a;

import android.app.Activity;

import de.keyboardsurfer.android.widget.crouton.Crouton;

/** Stand-in for Crouton under its shrunk name; hands on to the real one. */
public class b {
    public final Crouton crouton;

    public b(Activity activity, CharSequence text, f_2 style) {
        crouton = Crouton.makeText(activity, text, style.style);
    }

    /** show */
    public void g() {
        crouton.show();
    }
}
