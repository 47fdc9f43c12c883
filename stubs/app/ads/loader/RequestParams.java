package app.ads.loader;

/** Plain stand-in: the params of an ad request, with the response info they carry. */
public class RequestParams {
    public ResponseInfo responseInfo;

    public static class ResponseInfo {
        public Object data;
    }
}
