package unnamed;

/** Stand-in for Jetpack Compose's ContentScale under the alias ContentScales: how Image fits a bitmap in its box. */
public final class ContentScales {
    public static final int FIT = 0;
    public static final int CROP = 1;
    public static final int FILL_BOUNDS = 2;

    public static final Integer fit = FIT;
    public static final Integer crop = CROP;
    public static final Integer fillBounds = FILL_BOUNDS;

    private ContentScales() {
    }
}
