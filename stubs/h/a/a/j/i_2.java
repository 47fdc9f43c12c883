package h.a.a.j;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for ics-openvpn's IOpenVPNServiceInternal under its shrunk name. */
public interface i_2 extends IInterface {
    /** stopVPN */
    boolean Z(boolean replaceConnection) throws RemoteException;

    /** Stub */
    abstract class a extends Binder implements i_2 {
        public static final String DESCRIPTOR = "de.blinkt.openvpn.core.IOpenVPNServiceInternal";

        public a() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** asInterface */
        public static i_2 f0(IBinder binder) {
            // Unlike generated AIDL asInterface, there is no proxy, so a remote binder gives null.
            return binder == null ? null : (i_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
