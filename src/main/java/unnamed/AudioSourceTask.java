/*
 * Holds an AudioSource and a boolean so that one of two static AudioSource methods can run later
 * as a Runnable.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceTask implements Runnable {

    // Selects which AudioSource callback is run
    public final int variant;
    public final AudioSource source;
    public final boolean enabled;

    public AudioSourceTask(AudioSource audioSource, boolean enabled, int variant) {
        this.variant = variant;
        this.source = audioSource;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Variant 0 calls d; every other value, negatives included, falls to j, and both get the
        // same source and flag.
        switch (this.variant) {
            case 0:
                AudioSource.d(this.source, this.enabled);
                return;
            default:
                AudioSource.j(this.source, this.enabled);
                return;
        }
    }
}
