package d.l.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Stand-in for AndroidX's BackStackRecord under its shrunk name; hands on to a real transaction. */
public class a extends z {
    public final FragmentTransaction transaction;

    public a(r manager) {
        transaction = manager.fragmentManager.beginTransaction();
    }

    @Override
    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 1) {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    @Override
    public int c() {
        return transaction.commit();
    }
}
