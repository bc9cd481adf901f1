package unnamed;

/** Stand-in for Jetpack Compose's Updater key-hash helper under the alias ComposerHelpers (hands on to the canonical stand-in). */
public final class ComposerHelpers {
    public static void updateKeyHash(int hash, bw0 c, Object setter, bw0 c2, Object block) {
        Updater.setKeyHash(hash, c, setter, c2, block);
    }

    private ComposerHelpers() {
    }
}
