package unnamed;

/** Stands in for Compose's LocalPinnableContainer: the key under which a node finds the container that pins it. */
public final class SharingDefaults {
    public static final SharingDefaults DEFAULT = new SharingDefaults();

    private SharingDefaults() {
    }
}
