// Stand-in for CameraX's androidx.camera.core.Camera: a camera bound to a lifecycle.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
