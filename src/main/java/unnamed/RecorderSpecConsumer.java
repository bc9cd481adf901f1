/*
 * ConsumerCallback that passes its stored int value and the received builder to one of three
 * static Recorder.Builder methods, picked by mode.
 */
package unnamed;

import androidx.camera.video.AudioSpec;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;

public final class RecorderSpecConsumer implements ConsumerCallback {
    public final int value;
    public final int mode;

    public RecorderSpecConsumer(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 and the default expect a VideoSpec.Builder, and mode 1 expects an
        // AudioSpec.Builder; a mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                Recorder.Builder.c(value, (VideoSpec.Builder) obj);
                break;
            case 1:
                Recorder.Builder.b(value, (AudioSpec.Builder) obj);
                break;
            default:
                Recorder.Builder.d(value, (VideoSpec.Builder) obj);
                break;
        }
    }
}
