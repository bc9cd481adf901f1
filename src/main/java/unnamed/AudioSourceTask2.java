/*
 * Runnable that forwards the stored callback and enabled flag to one of two static AudioSource
 * methods, chosen by mode.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceTask2 implements Runnable {
    public final boolean enabled;
    public final AudioSource.AudioSourceCallback callback;
    public final int mode;

    public AudioSourceTask2(AudioSource.AudioSourceCallback audioSourceCallback, boolean z, int mode) {
        this.mode = mode;
        this.callback = audioSourceCallback;
        this.enabled = z;
    }

    @Override
    public final void run() {
        // Mode 0 selects g; any other mode value, not only 1, selects i.
        switch (mode) {
            case 0:
                AudioSource.g(callback, enabled);
                break;
            default:
                AudioSource.i(callback, enabled);
                break;
        }
    }
}
