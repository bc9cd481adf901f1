// Stand-in for CameraX's androidx.camera.core.Preview: the preview use case. There is no image
// sensor here, so nothing is drawn.
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
