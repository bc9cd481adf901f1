package unnamed;

/** Stand-in for Jetpack Compose's Icons.Filled.AttachFile under the alias AttachIcon (hands on to the canonical stand-in). */
public final class AttachIcon {
    public static VectorIcon get() {
        return Glyphs.attachment();
    }

    private AttachIcon() {
    }
}
