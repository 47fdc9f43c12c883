/*
 * Binder interface with two calls, warmup and newSession. Stub.asInterface returns the local
 * object when the binder lives in this process and otherwise wraps it in a Proxy. The Proxy
 * marshals each call into a Parcel under the interface token and reads a boolean back. warmup uses
 * FIRST_CALL_TRANSACTION and newSession uses FIRST_CALL_TRANSACTION + 1, so the remote side must
 * use the same codes and token for calls to reach the right method.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface{
    boolean newSession(ICustomTabsCallBack callback)  throws RemoteException;
 
    boolean warmup(long flags) throws RemoteException;
 
    abstract class Stub extends Binder implements ICustomTabsService {
        public static ICustomTabsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns non-null only for a binder in this process registered under this descriptor.
            IInterface iInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iInterface != null && iInterface instanceof ICustomTabsService) {
                return (ICustomTabsService) iInterface;
            }
            // Remote binders get a new Proxy on every call.
            return new Proxy(binder);
        }
 
        public static class Proxy implements ICustomTabsService {
            public IBinder remote;
 
            public Proxy(IBinder remote) {
                this.remote = remote;
            }
 
            @Override
            public IBinder asBinder() {
                return remote;
            }
 
            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result;
                try {
                    // The token is written first so the receiving side can check it against its
                    // descriptor before reading arguments.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Flag 0 makes this a synchronous call that blocks until the reply arrives.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote before the result is read.
                    _reply.readException();
                    // The boolean travels as an int, and any nonzero value reads as true.
                    result = 0 != _reply.readInt();
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
 
 
            @Override
            public boolean newSession(ICustomTabsCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // callback must be non-null because asBinder is called on it, and its binder
                    // is sent so the remote side can call back.
                    _data.writeStrongBinder(callback.asBinder());
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, _data, _reply, 0);
                    _reply.readException();
                    result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
        }
    }
}
