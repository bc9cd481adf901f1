package unnamed;

/** Stand-in for Jetpack Compose's Composer.compoundKeyHash read under the alias ComposerKeys (see KeyHashes). */
public final class ComposerKeys {
    private ComposerKeys() {
    }

    public static long compoundKeyHash(bw0 composer) {
        return composer.compoundKeyHash;
    }
}
