package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias ChatIcons (hands on to the canonical stand-in). */
public final class ChatIcons {
    public static VectorIcon chatIcon() {
        return Glyphs.chat();
    }

    public static VectorIcon icon() {
        return Glyphs.chat();
    }

    private ChatIcons() {
    }
}
