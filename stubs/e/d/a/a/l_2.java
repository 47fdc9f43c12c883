package e.d.a.a;

import com.loopj.android.http.RequestParams;

/** Stand-in for android-async-http's RequestParams under its shrunk name. */
public class l_2 extends RequestParams {
    /** put */
    public void d(String key, String value) {
        put(key, value);
    }
}
