package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias ContactIcons (hands on to the canonical stand-in). */
public final class ContactIcons {
    public static VectorIcon getContactIcon() {
        return Glyphs.delete();
    }

    public static VectorIcon removeIcon() {
        return Glyphs.close();
    }

    public static VectorIcon icon() {
        return Glyphs.delete();
    }

    public static VectorIcon getIcon() {
        return Glyphs.person();
    }

    private ContactIcons() {
    }
}
