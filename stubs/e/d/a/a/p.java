package e.d.a.a;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HeaderElement;
import f.a.a.a.e_2;

/**
 * Stand-in for android-async-http's TextHttpResponseHandler under its shrunk name: t is onFailure
 * and u onSuccess, delivered on the thread that made the handler.
 */
public abstract class p extends TextHttpResponseHandler {
    public abstract void t(int statusCode, e_2[] headers, String responseString, Throwable throwable);

    public abstract void u(int statusCode, e_2[] headers, String responseString);

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        t(statusCode, wrap(headers), responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        u(statusCode, wrap(headers), responseString);
    }

    private static e_2[] wrap(Header[] headers) {
        if (headers == null) {
            return null;
        }
        e_2[] wrapped = new e_2[headers.length];
        for (int i = 0; i < headers.length; i++) {
            Header header = headers[i];
            wrapped[i] = new e_2() {
                public String getName() {
                    return header.getName();
                }

                public String getValue() {
                    return header.getValue();
                }

                public HeaderElement[] getElements() {
                    return header.getElements();
                }
            };
        }
        return wrapped;
    }
}
