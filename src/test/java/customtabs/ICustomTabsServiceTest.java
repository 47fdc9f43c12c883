/*
 * Tests the ICustomTabsService proxy against a fake browser Binder. A plain Binder has no local
 * interface, so asInterface wraps it in a proxy whose calls reach onTransact. The fake checks the
 * interface descriptor, records each code, and replies 1 only when the argument matched. True
 * results therefore show the proxy wrote the right data, and the recorded codes show that warmup
 * is 1 and newSession is 2.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {
    @Test
    public void theProxyCallsWarmupAndNewSessionOnTheBrowsersBinder() throws Exception {
        List<Integer> calls = new ArrayList<>();
        IBinder callback = new Binder();
        Binder browser = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                calls.add(code);
                boolean ok = code == 1 ? data.readLong() == 7 : data.readStrongBinder() == callback;
                reply.writeNoException();
                reply.writeInt(ok ? 1 : 0);
                return true;
            }
        };
        ICustomTabsService service = ICustomTabsService.Stub.asInterface(browser);
        assertTrue(service.warmup(7));
        assertTrue(service.newSession(() -> callback));
        assertEquals(List.of(1, 2), calls);
    }
}
