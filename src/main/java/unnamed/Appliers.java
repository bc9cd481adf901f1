package unnamed;

/**
 * Shared defaults, each assigned once when the class loads and never reassigned.
 */
public final class Appliers {
    public static final Appliers INSTANCE = new Appliers();
    public static final SurfaceColorSet surfaceColors = SurfaceColorSet.DEFAULT;
    public static final PrimaryColorSet primaryColors = PrimaryColorSet.DEFAULT;
    public static final NodeKey secondaryColors = NodeKey.SECONDARY;
    public static final NodeKey tertiaryColors = NodeKey.TERTIARY;
    public static final NodeKey iconSet = NodeKey.ICON;
    public static final NodeKey bodyTextStyle = NodeKey.BODY_TEXT;
    public static final TitleShape titleShape = TitleShape.DEFAULT;
}
