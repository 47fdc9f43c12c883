package d.b.k;

import androidx.appcompat.app.ActionBar;

/** Stand-in for AndroidX's ActionBar under its shrunk name; hands on to the real one. */
public class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void h(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
