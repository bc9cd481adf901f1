/*
 * Runnable that defers a call on an EncoderImpl with a captured timestamp; kind picks which static
 * EncoderImpl method receives the encoder and the timestamp.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {
    public final int kind;
    public final EncoderImpl encoder;
    public final long timestamp;

    public EncoderTask(EncoderImpl encoder, long timestamp, int kind) {
        this.kind = kind;
        this.encoder = encoder;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timestamp = this.timestamp;
        EncoderImpl encoder = this.encoder;
        // Only kind 0 reaches l; every other value, negative ones included, falls through to e.
        switch (kind) {
            case 0:
                EncoderImpl.l(encoder, timestamp);
                return;
            default:
                EncoderImpl.e(encoder, timestamp);
                return;
        }
    }
}
