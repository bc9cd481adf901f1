// Stand-in for CameraX's androidx.camera.core.ImageProxy: one frame handed to an analyzer, which
// must close it before the next frame is delivered.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    @Override
    void close();
}
