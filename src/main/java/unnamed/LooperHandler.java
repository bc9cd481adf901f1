/*
 * Handler subclass whose constructors bind to a given Looper; one of them also takes a
 * Handler.Callback and passes it straight to the superclass.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int variant) {
        super(looper);
        Looper.getMainLooper();
    }
    public LooperHandler(Looper looper) {
        super(looper);
    }
    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
