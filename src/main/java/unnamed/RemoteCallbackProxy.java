/*
 * Final RemoteInterfaceProxy subclass that only forwards the binder, interface name and capacity.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteCallbackProxy extends RemoteInterfaceProxy {
    public RemoteCallbackProxy(IBinder iBinder, String interfaceName, int capacity) {
        super(iBinder, interfaceName, capacity);
    }
}
