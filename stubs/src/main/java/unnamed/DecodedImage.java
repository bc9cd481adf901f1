package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Jetpack Compose's ImageBitmap (AndroidImageBitmap) under the alias DecodedImage: wraps a Bitmap. */
public class DecodedImage {
    public final Bitmap bitmap;

    public DecodedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final int getWidth() {
        return bitmap.getWidth();
    }

    public final int getHeight() {
        return bitmap.getHeight();
    }
}
