/*
 * Holds a URL's host, effective port and rendered text, built once from a mutable Builder;
 * toString, equals and hashCode all work on that text. The constructor turns an unset port (-1)
 * into the scheme's default through defaultPort and takes the url text from Builder.toString. The
 * static helpers percent-decode strings. percentDecodeRange scans for the first character that
 * needs decoding, copies the untouched prefix, and decodes the rest byte by byte through an okio
 * Buffer, using hexDigitToInt for each escape digit.
 */
package app.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okio.Buffer;

public final class HttpUrl
{

    public final String host;
    public final String url;
    public final int port;



    public HttpUrl(HttpUrl.Builder builder) {
        percentDecode(builder.username, false);
        percentDecode(builder.password, false);
        this.host = builder.host;
        int port = builder.port;
        // For example, scheme "https" with port -1 stores 443; an unknown scheme with port -1
        // stays at -1.
        this.port = port == -1 ? defaultPort(builder.scheme) : port;
        decodeAll(builder.pathSegments, false);
        // Any two HttpUrls whose builders render the same text are equal and hash alike.
        this.url = builder.toString();
    }
    /**
     * Keeps the list's size and order; null elements stay null, and the returned list cannot be
     * modified.
     */
    public final List<String> decodeAll(List<String> list, boolean plusIsSpace) {
        List<String> decoded = new ArrayList<>(list.size());
        for (String str : list) {
            decoded.add(str != null ? percentDecodeRange(str, 0, str.length(), plusIsSpace) : null);
        }
        return Collections.unmodifiableList(decoded);
    }
    // Decodes %XX escapes in input[pos, limit); '+' becomes a space when plusIsSpace is set.
    public static String percentDecodeRange(String input, int pos, int limit, boolean plusIsSpace) {
        // If no '%' (or '+' when plusIsSpace) is found, the range comes back as a plain substring
        // and no Buffer is made.
        for (int i = pos; i < limit; i++) {
            char c = input.charAt(i);
            if (c == '%' || (c == '+' && plusIsSpace)) {
                Buffer out = new Buffer();
                out.writeUtf8(input, pos, i);
                while (i < limit) {
                    // Reads whole code points so a surrogate pair moves i by 2 via charCount.
                    int codePoint = input.codePointAt(i);
                    if (codePoint == '%') {
                        int secondDigit = i + 2;
                        // Both hex digits must lie inside limit; "a%4" at the end has secondDigit
                        // == limit, so the '%' is copied as is.
                        if (secondDigit < limit) {
                            int d1 = hexDigitToInt(input.charAt(i + 1));
                            int d2 = hexDigitToInt(input.charAt(secondDigit));
                            if (!(d1 == -1 || d2 == -1)) {
                                // "%41" gives d1=4, d2=1, so byte 0x41. Raw bytes gather in the
                                // buffer, so a multi-byte escape such as "%C3%A9" is rebuilt as
                                // one character by readUtf8.
                                out.writeByte((d1 << 4) + d2);
                                i = secondDigit;
                                // i was set to the second digit; adding charCount('%') == 1 moves
                                // it just past the escape.
                                i += Character.charCount(codePoint);
                                continue;
                            }
                        }
                    }
                    // Non-escapes, bad escapes such as "%zz", and '+' without plusIsSpace are
                    // copied as UTF-8.
                    if (codePoint != '+' || !plusIsSpace) {
                        out.writeUtf8CodePoint(codePoint);
                    } else {
                        out.writeByte(' ');
                    }
                    i += Character.charCount(codePoint);
                }
                return out.readUtf8();
            }
        }
        return input.substring(pos, limit);
    }

    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        // Any character outside 0-9, a-f and A-F gives -1, which percentDecodeRange treats as "not
        // an escape".
        return (c < 'A' || c > 'F') ? -1 : (c - 'A') + 10;
    }

    public static int defaultPort(String scheme) {
        // Matching is case-sensitive, so "HTTP" gets -1.
        if (scheme.equals("http")) {
            return 80;
        }

        if (scheme.equals("https")) {
            return 443;
        }

        return -1;
    }

    public static String percentDecode(String str, boolean plusIsSpace) {
        return percentDecodeRange(str, 0, str.length(), plusIsSpace);
    }

    public String toString() {
        return this.url;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public boolean equals(Object obj) {
        // Only the rendered url text is compared.
        return (obj instanceof HttpUrl) && ((HttpUrl) obj).url.equals(this.url);
    }

    public static final class Builder
    {
        public String scheme;
        public String host;
        /**
         * -1 means unset; toString and the HttpUrl constructor then use the scheme's default.
         */
        public int port = -1;
        public final List<String> pathSegments = new ArrayList<>();
        public String username = "";
        public String password = "";


        public Builder() {
            // The single empty segment makes toString end the authority with "/" even when no path
            // is added.
            this.pathSegments.add("");
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.scheme);
            stringBuilder.append("://");
            // Username "" with password "pw" renders ":pw@"; a username with no password renders
            // "user@".
            if (!this.username.isEmpty() || !this.password.isEmpty()) {
                stringBuilder.append(this.username);
                if (!this.password.isEmpty()) {
                    stringBuilder.append(':');
                    stringBuilder.append(this.password);
                }
                stringBuilder.append('@');
            }
            // A colon in the host is taken as an IPv6 literal, so "::1" becomes "[::1]".
            if (this.host.indexOf(':') != -1) {
                stringBuilder.append('[');
                stringBuilder.append(this.host);
                stringBuilder.append(']');
            } else {
                stringBuilder.append(this.host);
            }
            int effectivePort = this.port != -1 ? this.port : defaultPort(this.scheme);
            // The port is written only when it differs from the default: https with 8443 adds
            // ":8443", while https with 443 or -1 adds nothing.
            if (effectivePort != defaultPort(this.scheme)) {
                stringBuilder.append(':');
                stringBuilder.append(effectivePort);
            }

            // Each segment gets a leading '/' and is written without any encoding.
            for (int i = 0; i < this.pathSegments.size(); i++) {
                stringBuilder.append('/');
                stringBuilder.append(this.pathSegments.get(i));
            }
            return stringBuilder.toString();
        }
    }
}
