package app.ads.loader;

public final class StatusCodeMap {
    /**
     * Indexed by MethodKind ordinal and sized to the enum's length; slots never assigned stay 0,
     * so 1 to 7 are the only mapped values.
     */
    public static final int[] ordinalMap = new int[ProtoMessage.MethodKind.values().length];

    static {
        // Each assignment sits in its own try so that one failing mapping does not skip the ones
        // after it.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
