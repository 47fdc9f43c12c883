package e.d.a.a;

import com.loopj.android.http.AsyncHttpClient;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for android-async-http's AsyncHttpClient under its shrunk name; hands on to the real one. */
public class d_2 extends AsyncHttpClient {
    /** The headers sent with each request. */
    public final Map<String, String> d = new HashMap<>();

    /** setConnectTimeout */
    public void h(int timeout) {
        setConnectTimeout(timeout);
    }

    /** setResponseTimeout */
    public void f(int timeout) {
        setResponseTimeout(timeout);
    }

    /** setMaxRetriesAndTimeout */
    public void g(int retries, int timeout) {
        setMaxRetriesAndTimeout(retries, timeout);
    }

    /** addHeader */
    public void a(String header, String value) {
        d.put(header, value);
    }

    /** get */
    public void c(String url, l_2 params, p handler) {
        addHeaders();
        get(url, params, handler);
    }

    /** post */
    public void d(String url, l_2 params, p handler) {
        addHeaders();
        post(url, params, handler);
    }

    private void addHeaders() {
        for (Map.Entry<String, String> header : d.entrySet()) {
            addHeader(header.getKey(), header.getValue());
        }
    }
}
