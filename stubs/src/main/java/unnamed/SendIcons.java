package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias SendIcons (hands on to the canonical stand-in). */
public final class SendIcons {
    public static VectorIcon getSendIcon() {
        return Glyphs.send();
    }

    private SendIcons() {
    }
}
