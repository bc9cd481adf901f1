package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias InboxIcons (hands on to the canonical stand-in). */
public final class InboxIcons {
    public static VectorIcon getInboxIcon() {
        return Glyphs.inbox();
    }

    private InboxIcons() {
    }
}
