/*
 * Final RemoteInterfaceProxy subclass; its constructor passes binder, interface name and capacity
 * straight up.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteInterfaceProxy {
    public RemoteServiceProxy(IBinder iBinder, String interfaceName, int capacity) {
        super(iBinder, interfaceName, capacity);
    }
}
