/*
 * Carries one outcome of a ProcessingRequest to a later thread. The selector fixed at construction
 * says what kind of result the stored object holds, and run casts it and passes it, with the
 * request, to the matching static ProcessingNode routine.
 */
package androidx.camera.core.imagecapture;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class g implements Runnable {
    public final int g;
    public final ProcessingRequest h;
    public final Object i;

    public g(ProcessingRequest processingRequest, Object obj, int i) {
        this.g = i;
        this.h = processingRequest;
        this.i = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 carries an ImageCaptureException, 1 an ImageProxy, 2 saved-file results, and
        // any other value a Bitmap; a mismatched object throws ClassCastException.
        switch (this.g) {
            case 0:
                ImageCaptureException imageCaptureException = (ImageCaptureException) this.i;
                ProcessingNode.g(this.h, imageCaptureException);
                return;
            case 1:
                ImageProxy imageProxy = (ImageProxy) this.i;
                ProcessingNode.c(this.h, imageProxy);
                return;
            case 2:
                ImageCapture.OutputFileResults outputFileResults = (ImageCapture.OutputFileResults) this.i;
                ProcessingNode.a(this.h, outputFileResults);
                return;
            default:
                Bitmap bitmap = (Bitmap) this.i;
                ProcessingNode.f(this.h, bitmap);
                return;
        }
    }
}
