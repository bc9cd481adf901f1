package unnamed;

/** Stand-in for Jetpack Compose's Material icons under the alias ContactsUtil (hands on to the canonical stand-in). */
public final class ContactsUtil {
    public static VectorIcon contactIcon() {
        return Glyphs.person();
    }

    private ContactsUtil() {
    }
}
