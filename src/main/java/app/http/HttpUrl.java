package app.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m.f_2;

/**
 * Holds the host, effective port and the string form of a Builder; equality and hashing use only
 * that string.
 */
public final class HttpUrl
{

    public final String host;
    public final String url;
    public final int port;



    public HttpUrl(HttpUrl.Builder builder) {
        // Results are discarded, so these calls only check that decoding completes.
        percentDecode(builder.username, false);
        percentDecode(builder.password, false);
        this.host = builder.host;
        int a = builder.port;
        // An unset port of -1 becomes 80 for http or 443 for https, and stays -1 for any other
        // scheme.
        this.port = a == -1 ? defaultPort(builder.scheme) : a;
        decodeAll(builder.pathSegments, false);
        this.url = builder.toString();
    }
    public final List<String> decodeAll(List<String> list, boolean z) {
        List<String> arrayList = new ArrayList(list.size());
        for (String str : list) {
            arrayList.add(str != null ? percentDecodeRange(str, 0, str.length(), z) : null);
        }
        return Collections.unmodifiableList(arrayList);
    }
    // Decodes %XX escapes in input[i, i2); '+' becomes a space when z is set.
    public static String percentDecodeRange(String input, int i, int i2, boolean z) {
        for (int i3 = i; i3 < i2; i3++) {
            char charAt = input.charAt(i3);
            if (charAt == '%' || (charAt == '+' && z)) {
                f_2 obj = new f_2();
                obj.S0(input, i, i3);
                while (i3 < i2) {
                    int codePointAt = input.codePointAt(i3);
                    if (codePointAt == 37) {
                        int i4 = i3 + 2;
                        // An escape needs two characters after the percent sign inside the range;
                        // a short or non-hex one such as "%G1" is kept literally.
                        if (i4 < i2) {
                            int hexDigitToInt = hexDigitToInt(input.charAt(i3 + 1));
                            int hexDigitToInt2 = hexDigitToInt(input.charAt(i4));
                            if (!(hexDigitToInt == -1 || hexDigitToInt2 == -1)) {
                                // Two hex digits form one byte, so "%41" adds 0x41.
                                obj.M0((hexDigitToInt << 4) + hexDigitToInt2);
                                // With the charCount step below, this moves past both hex digits.
                                i3 = i4;
                                i3 += Character.charCount(codePointAt);
                                continue;
                            }
                        }
                    }
                    if (codePointAt != 43 || !z) {
                        obj.T0(codePointAt);
                    } else {
                        obj.M0(32);
                    }
                    i3 += Character.charCount(codePointAt);
                }
                return obj.E0();
            }
        }
        return input.substring(i, i2);
    }

    /**
     * Accepts upper and lower case; any other character returns -1.
     */
    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 97) + 10;
        }
        return (c < 'A' || c > 'F') ? -1 : (c - 65) + 10;
    }

    public static int defaultPort(String str) {
        if (str.equals("http")) {
            return 80;
        }

        if (str.equals("https")) {
            return 443;
        }

        return -1;
    }

    /**
     * Throws on a null input since length() is called on it.
     */
    public static String percentDecode(String str, boolean z) {
        return percentDecodeRange(str, 0, str.length(), z);
    }

    public String toString() {
        return this.url;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public boolean equals(Object obj) {
        return (obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url);
    }

    public static final class Builder
    {
        public String scheme;
        public String host;
        public int port = -1;
        public final List<String> pathSegments = new ArrayList();
        public String username = "";
        public String password = "";


        public Builder() {
            // The starting empty segment makes toString end in "/" when no other segment is added.
            this.pathSegments.add("");
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.scheme);
            stringBuilder.append("://");
            // User info is written only when either part is non-empty; the colon appears only with
            // a password.
            if (!this.username.isEmpty() || !this.password.isEmpty()) {
                stringBuilder.append(this.username);
                if (!this.password.isEmpty()) {
                    stringBuilder.append(':');
                    stringBuilder.append(this.password);
                }
                stringBuilder.append('@');
            }
            // A host holding a colon is taken as IPv6 and wrapped in brackets.
            if (this.host.indexOf(58) != -1) {
                stringBuilder.append('[');
                stringBuilder.append(this.host);
                stringBuilder.append(']');
            } else {
                stringBuilder.append(this.host);
            }
            int effectivePort = this.port != -1 ? this.port : defaultPort(this.scheme);
            // A default port is omitted, so http with port 80 gives no ":80".
            if (effectivePort != defaultPort(this.scheme)) {
                stringBuilder.append(':');
                stringBuilder.append(effectivePort);
            }

            List list = this.pathSegments;
            int size = list.size();
            // Segments are joined as stored, without escaping.
            for (int i = 0; i < size; i++) {
                stringBuilder.append('/');
                stringBuilder.append((String) list.get(i));
            }
            return stringBuilder.toString();
        }
    }
}
