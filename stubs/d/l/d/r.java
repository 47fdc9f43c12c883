package d.l.d;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AndroidX's FragmentManager under its shrunk name; holds the real one. */
public class r {
    public final FragmentManager fragmentManager;

    public r(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
