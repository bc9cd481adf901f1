/*
 * Adapts an Android Magnifier to the Magnifier2 interface. It converts between packed long values
 * and the float or int values the platform uses.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements Magnifier2 {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(float sourceCenterRawX, long sourceCenter, long loggingCoordinatesRawX) {
        // sourceCenter packs two floats: the high 32 bits carry x's float bits and the low 32 bits
        // carry y's.
        float x = Float.intBitsToFloat((int) (sourceCenter >> 32));
        float y = Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL));
        magnifier.show(x, y);
    }

    public final void dismiss() {
        magnifier.dismiss();
    }

    /**
     * Packs width into the high 32 bits and height into the low 32, so 100 by 40 gives (100L <<
     * 32) | 40.
     */
    public final long getSize() {
        long w = magnifier.getWidth();
        int wPacked = (int) w;
        long shiftedW = (long) wPacked << 32;

        long h = magnifier.getHeight();
        int hPacked = (int) h;
        // Masking keeps a negative height from sign-extending over the width bits.
        long maskedH = hPacked & 0xFFFFFFFFL;

        return shiftedW | maskedH;
    }

    public final void update() {
        magnifier.update();
    }
}
