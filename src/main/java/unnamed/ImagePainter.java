/*
 * Painter that draws a bitmap-backed image region, starting at the image origin and of size
 * srcSize, stretched to the draw scope's size. Alpha and colour filter are stored by the Painter
 * hooks and read on each onDraw. Equality and hashing cover the image, the source size and the
 * filter quality, but not alpha or the colour filter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePainter extends Painter {
    public final AttachmentBytes image;
    public final long packedSize;
    public final long srcSize;
    public float alpha2 = 1.0f;
    public OnComplete colorFilter2;
    public int filterQuality;

    public ImagePainter(AttachmentBytes image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        this.filterQuality = 1;
        // srcSize packs the width in the high 32 bits and the height in the low 32, so width 64
        // and height 32 are stored as (64L << 32) | 32.
        int widthInt = (int) (srcSize >> 32);
        int heightInt = (int) (srcSize & 0xFFFFFFFFL);
        // The requested source size must not exceed the bitmap dimensions.
        if (widthInt < 0 || heightInt < 0 || widthInt > this.image.bitmap.getWidth() || heightInt > this.image.bitmap.getHeight()) {
            // Negative halves are rejected along with oversized ones, and they are reported
            // through DispatchHelper before any field but the first three is final.
            DispatchHelper.throwIllegalArgumentWithMessage("Failed requirement.");
            throw null;
        }
        this.packedSize = srcSize;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImagePainter)) return false;
        ImagePainter ip = (ImagePainter) other;
        // The source offset is fixed at zero, so the offset check always holds and only the image,
        // the source size and the filter quality decide equality.
        return Intrinsics.areEqual(this.image, ip.image) &&
                Offset.isEqualOffset(0L, 0L) &&
                SizeValue.isEqualSize(this.srcSize, ip.srcSize) &&
                this.filterQuality == ip.filterQuality;
    }

    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) +
                EncoderConfig2.combine(this.srcSize,
                        EncoderConfig2.combine(0L, this.image.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) Offset.unpack(0L));
        sb.append(", srcSize=");
        sb.append((Object) SizeValue.unpack(this.srcSize));
        sb.append(", filterQuality=");
        // Codes 0 to 3 each map to a fixed label, and any other value prints as Unknown.
        int i = this.filterQuality;
        String quality = "Unknown";
        if (i == 0) {
            quality = "None";
        } else if (i == 1) {
            quality = "";
        } else if (i == 2) {
            quality = "Medium";
        } else if (i == 3) {
            quality = "High";
        }
        sb.append((Object) quality);
        sb.append(')');
        return sb.toString();
    }

    @Override // unnamed.Painter
    public final long getIntrinsicSize() {
        return IntSizes.toSize(this.packedSize);
    }

    @Override // unnamed.Painter
    public final void onDraw(Scope2d scope) {
        long raw = scope.getSize();
        // The scope size packs two float bit patterns the same way as srcSize. Each half is
        // rounded to the nearest integer and repacked, so a 10.6 by 4.4 scope becomes an 11 by 4
        // destination.
        long rounded = ((long) Math.round(Float.intBitsToFloat((int) (raw >> 32))) << 32) |
                (Math.round(Float.intBitsToFloat((int) (raw & 0xFFFFFFFFL))) & 0xFFFFFFFFL);

        // Draws the source region onto the rounded destination with the current alpha, colour
        // filter and filter quality.
        Scope2d.drawImage(scope, this.image, this.srcSize, rounded,
                this.alpha2, this.colorFilter2, this.filterQuality, 328);
    }

    @Override // unnamed.Painter
    public final void applyAlpha(float f) { this.alpha2 = f; }

    @Override // unnamed.Painter
    public final void applyColorFilter(OnComplete colorFilter) {
        this.colorFilter2 = colorFilter;
    }
}
