/*
 * A Runnable that holds one boolean call for later: the kind fixed at construction picks which
 * static helper receives the stored target and value when run() executes.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

public final class BooleanSetterTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean value;

    public BooleanSetterTask(Object target, boolean value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        boolean value = this.value;
        Object target = this.target;
        // Kind 0 goes to AudioStreamImpl.a. Every other kind, not only 1, goes to
        // Camera2CameraControl.c, so a target of the wrong type fails with ClassCastException only
        // at run time.
        switch (this.kind) {
            case 0:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback) target, value);
                return;
            default:
                Camera2CameraControl.c((Camera2CameraControl) target, value);
                return;
        }
    }
}
