package f.a.a.a;

import cz.msebera.android.httpclient.Header;

/** Stand-in for httpclient's Header under its shrunk name. */
public interface e_2 extends Header {
}
