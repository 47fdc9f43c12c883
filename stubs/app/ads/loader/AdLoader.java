package app.ads.loader;

/** Plain stand-in for an ad loader. */
public interface AdLoader<T> {
    boolean isEligible(AdRequest request, RequestParams params);

    Task<T> load(AdRequest request, RequestParams params);
}
