package m;

import okio.Buffer;

/** Stand-in for okio's Buffer under its shrunk name; hands on to the real one. */
public class f_2 {
    public final Buffer buffer = new Buffer();

    /** writeUtf8(string, beginIndex, endIndex) */
    public f_2 S0(String string, int beginIndex, int endIndex) {
        buffer.writeUtf8(string, beginIndex, endIndex);
        return this;
    }

    /** writeByte */
    public f_2 M0(int b) {
        buffer.writeByte(b);
        return this;
    }

    /** writeUtf8CodePoint */
    public f_2 T0(int codePoint) {
        buffer.writeUtf8CodePoint(codePoint);
        return this;
    }

    /** readUtf8 */
    public String E0() {
        return buffer.readUtf8();
    }
}
