/*
 * Adapts a CaptureNode to the ValueConsumer interface. The selector fixed at construction picks
 * which of three node callbacks receives each accepted value, and the value is cast to the type
 * that callback expects.
 */
package androidx.camera.core.imagecapture;

import unnamed.ValueConsumer;

public final class a implements ValueConsumer {
    public final int a;
    public final CaptureNode b;

    public a(CaptureNode captureNode, int i) {
        this.a = i;
        this.b = captureNode;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        int i = this.a;
        CaptureNode captureNode = this.b;
        // Selector 0 and 1 expect a ProcessingRequest; any other selector treats the value as a
        // capture error, so a mismatched value throws ClassCastException.
        switch (i) {
            case 0:
                captureNode.onRequestAvailable((ProcessingRequest) obj);
                return;
            case 1:
                CaptureNode.a(captureNode, (ProcessingRequest) obj);
                return;
            default:
                captureNode.sendCaptureError((TakePictureManager.CaptureError) obj);
                return;
        }
    }
}
