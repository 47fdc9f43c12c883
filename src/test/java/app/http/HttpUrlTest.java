/*
 * Checks how HttpUrl builds its string from a Builder and how it percent-decodes.
 */
package app.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpUrlTest {
    @Test
    public void buildsTheUrlString() {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme = "http";
        builder.host = "example.com";
        builder.port = 80;
        assertEquals("http://example.com/", new HttpUrl(builder).toString());
        builder.scheme = "https";
        // An IPv6 host is put in brackets in the output, and port -1 with https gives the scheme
        // default of 443.
        builder.host = "::1";
        builder.port = -1;
        builder.username = "bob";
        assertEquals(443, new HttpUrl(builder).port);
        builder.port = 8443;
        builder.password = "pw";
        builder.pathSegments.set(0, "api");
        assertEquals("https://bob:pw@[::1]:8443/api", new HttpUrl(builder).toString());
    }

    @Test
    public void percentDecodes() {
        // With the flag true, "+" becomes a space; with it false, "+" stays as is; a cut-off
        // escape such as "%4" is kept unchanged.
        assertEquals("aA b", HttpUrl.percentDecode("a%41+b", true));
        assertEquals("a+b", HttpUrl.percentDecode("a+b", false));
        assertEquals("%4", HttpUrl.percentDecode("%4", false));
    }
}
