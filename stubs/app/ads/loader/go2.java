package app.ads.loader;

/** Plain stand-in for the Mobile Ads InitializationStatus. */
public class go2 {
    public final bo2 settings;

    public go2(bo2 settings) {
        this.settings = settings;
    }
}
