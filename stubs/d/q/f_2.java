package d.q;

import androidx.multidex.MultiDexApplication;

/** Stand-in for AndroidX's MultiDexApplication under its shrunk name. */
public class f_2 extends MultiDexApplication {
}
