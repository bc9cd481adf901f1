/*
 * Thumbnail sizing contract: implementers supply minimum sizes and an aspect ratio. The defaults
 * are padding 2, scale limit 16, packed 48 by 48 and an unbounded maximum.
 */
package unnamed;

public interface ThumbnailConfig {
    long getMinWidth();
    long getMinHeight();
    float getAspectRatio();
    default float getPaddingDp() {
        return 2.0F;
    }

    default float getScaleLimit() {
        return 16.0F;
    }

    default long getDefaultSize() {
        return InlineDensity.pack(48.0F, 48.0F);
    }

    default float getMaxDimension() {
        return Float.MAX_VALUE;
    }
}
