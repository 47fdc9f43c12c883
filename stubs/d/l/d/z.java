package d.l.d;

import androidx.fragment.app.Fragment;

/** Stand-in for AndroidX's FragmentTransaction under its shrunk name. */
public abstract class z {
    /** doAddOp: op 1 adds the fragment to the container. */
    public abstract void d(int containerViewId, Fragment fragment, String tag, int opcmd);

    /** commit */
    public abstract int c();
}
