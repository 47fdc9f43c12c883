package customtabs;

import android.os.IInterface;

/** The browser's callback to a custom tabs session. */
public interface ICustomTabsCallBack extends IInterface {
}
