package unnamed;

import android.os.IBinder;

/**
 * Passes the binder, the string and the int straight to ik3.
 */
public final class BinderProxy extends ik3 {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
