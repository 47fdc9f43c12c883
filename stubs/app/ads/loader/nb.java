package app.ads.loader;

/** Plain stand-in for the Mobile Ads adapter creator. */
public class nb {
}
