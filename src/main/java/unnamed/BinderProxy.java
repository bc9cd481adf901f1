package unnamed;

import android.os.IBinder;

/**
 * Passes the binder, the string and the int straight to RemoteInterfaceProxy.
 */
public final class BinderProxy extends RemoteInterfaceProxy {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
