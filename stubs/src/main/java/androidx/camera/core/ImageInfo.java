// Stand-in for CameraX's androidx.camera.core.ImageInfo: metadata of one analysed frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
