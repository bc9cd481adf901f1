/*
 * Wraps one call to a static EncoderImpl method as a Runnable; the action code picks the method,
 * and run applies it to the stored encoder.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderActionRunnable implements Runnable
{
    public final int action;
    public final EncoderImpl encoder;
    
    public EncoderActionRunnable(final EncoderImpl encoder, final int action) {
        this.action = action;
        this.encoder = encoder;
    }
    
    @Override
    public final void run() {
        // Codes 0 to 4 each pick a different method; every other code, including negatives and
        // values of 5 and up, falls to the default call.
        switch (this.action) {
            default: {
                EncoderImpl.b(this.encoder);
                return;
            }
            case 4: {
                EncoderImpl.h(this.encoder);
                return;
            }
            case 3: {
                EncoderImpl.i(this.encoder);
                return;
            }
            case 2: {
                EncoderImpl.c(this.encoder);
                return;
            }
            case 1: {
                EncoderImpl.o(this.encoder);
                return;
            }
            case 0: {
                EncoderImpl.a(this.encoder);
                return;
            }
        }
    }
}
