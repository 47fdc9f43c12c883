package e.c.d.p;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Plain stand-in for Firebase's instance-id service base under its shrunk name. */
public class q extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
