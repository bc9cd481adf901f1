/*
 * Wraps a deferred action in a Runnable. The selector picks which static routine runs, and the
 * single stored object is cast to that routine's argument type: a SafeCloseImageReaderProxy for
 * selectors 0 and 1, or a CaptureNode$1 otherwise.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.SafeCloseImageReaderProxy;

public final class c implements Runnable {
    public final int g;
    public final Object h;

    public c(int i, Object obj) {
        this.g = i;
        this.h = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.g;
        Object obj = this.h;
        switch (i) {
            case 0:
                CaptureNode.c((SafeCloseImageReaderProxy) obj);
                return;
            case 1:
                CaptureNode.e((SafeCloseImageReaderProxy) obj);
                return;
            default:
                CaptureNode$1.a((CaptureNode$1) obj);
                return;
        }
    }
}
