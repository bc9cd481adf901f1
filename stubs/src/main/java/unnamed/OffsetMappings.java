package unnamed;

/** Stand-in for Jetpack Compose's OffsetMapping companion: IDENTITY maps every offset to itself (OffsetMap.DEFAULT). */
public final class OffsetMappings {
    public static final OffsetMap IDENTITY = OffsetMap.DEFAULT;

    private OffsetMappings() {
    }
}
