package unnamed;

/**
 * Stand-in for Jetpack Compose's Image(bitmap, contentDescription, modifier, contentScale) under
 * the alias Images: emits one image node.
 */
public final class Images {
    private Images() {
    }

    public static void image(Object bitmap, String contentDescription, Object modifier, Object contentScale, bw0 c, int changed) {
        DecodedImage image = (DecodedImage) bitmap;
        int scale = contentScale instanceof Integer ? (Integer) contentScale : ContentScales.FIT;
        ImageContent content = new ImageContent(image.bitmap, scale, contentDescription);
        c.startReplaceGroup(-2123228673);
        Layouts.emit(c, content, modifier, content, null, null);
        c.endReplaceGroup();
    }
}
