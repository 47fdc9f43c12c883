/*
 * Builds a fixed lookup from protobuf-lite MethodToInvoke constants to the codes 1 to 7, filled
 * once when the class initializes; a constant's code is read as ordinalMap[constant.ordinal()].
 */
package app.ads.loader;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class StatusCodeMap {
    /**
     * Indexed by MethodToInvoke ordinal and sized to the enum's length; slots never assigned stay 0,
     * so 1 to 7 are the only mapped values.
     */
    public static final int[] ordinalMap = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the runtime enum throws
        // NoSuchFieldError, leaves its slot at 0 and skips only that one mapping.
        try {
            ordinalMap[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            // For example, SET_MEMOIZED_IS_INITIALIZED reads back 7.
            ordinalMap[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
