package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Jetpack Compose's Bitmap.asImageBitmap() under the alias AttachmentBytes (an ImageBitmap, see DecodedImage). */
public class AttachmentBytes extends DecodedImage {
    public AttachmentBytes(Bitmap bitmap) {
        super(bitmap);
    }
}
