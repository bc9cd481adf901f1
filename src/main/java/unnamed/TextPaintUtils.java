package unnamed;

import android.text.TextPaint;

public abstract class TextPaintUtils {
    // Clamps the fraction to [0, 1] and applies it as an 8-bit alpha; NaN leaves the paint unchanged.
    public static final void setTextAlpha(TextPaint textPaint, float f) {
        if (!Float.isNaN(f)) {
            if (f < 0.0f) {
                f = 0.0f;
            } else if (f > 1.0f) {
                f = 1.0f;
            }
            // Example: 0.5 becomes round(127.5) = 128.
            textPaint.setAlpha(Math.round(f * 255.0f));
        }
    }
}
