package app.ads.loader;

/** Plain stand-in (an ad service is not rebuilt). */
public class SignalHelper {
}
