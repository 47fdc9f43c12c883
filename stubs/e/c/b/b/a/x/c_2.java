package e.c.b.b.a.x;

import app.ads.loader.go2;

/** Plain stand-in for the Mobile Ads OnInitializationCompleteListener under its shrunk name. */
public interface c_2 {
    void a(go2 status);
}
