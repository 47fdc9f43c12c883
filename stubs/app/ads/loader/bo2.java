package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

import e.c.b.b.a.p;
import e.c.b.b.a.x.c_2;

import java.util.ArrayList;

/** Plain stand-in for the Mobile Ads settings manager (an ad service is not rebuilt). */
public class bo2 {
    private static bo2 instance;

    public final Object b = new Object();
    public boolean d;
    public boolean e_4;
    public final ArrayList<c_2> a_4 = new ArrayList<>();
    public final p g = new p();
    public go2 h;
    public final Manager c = new Manager();

    public static synchronized bo2 e() {
        if (instance == null) {
            instance = new bo2();
        }
        return instance;
    }

    public void a() {
    }

    public void d(Context context) {
    }

    /** getVersionString */
    public String b() {
        // Gives fixed text in this stub, where the Mobile Ads SDK reports its own version string.
        return "stand-in-1";
    }

    public class a {
        public a(Object unused) {
        }
    }

    /** The remote settings manager: nothing to do here. */
    public static class Manager {
        public void O1(a listener) throws RemoteException {
        }

        public void H5(nb adapters) throws RemoteException {
        }

        public void U0() throws RemoteException {
        }

        public void f8(String appId, e.c.b.b.d.b<?> context) throws RemoteException {
        }

        public void H1(e.c.b.b.f.a.e_2 configuration) throws RemoteException {
        }
    }
}
