/*
 * Lets a CaptureNode act as an image-reader listener: each image-available event is forwarded,
 * along with the reader that raised it, to one of two static CaptureNode handlers.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;

public final class b implements ImageReaderProxy.OnImageAvailableListener {
    public final int g;
    public final CaptureNode h;

    public b(CaptureNode captureNode, int i) {
        this.g = i;
        this.h = captureNode;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        int i = this.g;
        CaptureNode captureNode = this.h;
        // Selector 0 goes to d, and every other value falls through to b.
        switch (i) {
            case 0:
                CaptureNode.d(captureNode, imageReaderProxy);
                return;
            default:
                CaptureNode.b(captureNode, imageReaderProxy);
                return;
        }
    }
}
