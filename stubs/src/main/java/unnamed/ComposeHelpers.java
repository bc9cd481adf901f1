package unnamed;

/** Stand-in for Jetpack Compose's Updater key-hash helper under the alias ComposeHelpers (hands on to the canonical stand-in). */
public final class ComposeHelpers {
    public static void setKeyHash(int hash, bw0 c, Object setter, bw0 c2, Object block) {
        Updater.setKeyHash(hash, c, setter, c2, block);
    }

    public static void setKeyHashAndRun(int hash, bw0 c, Object setter, bw0 c2, Object block) {
        Updater.setKeyHash(hash, c, setter, c2, block);
    }

    public static void applyKeyHash(int hash, bw0 c, Object setter, bw0 c2, Object block) {
        Updater.setKeyHash(hash, c, setter, c2, block);
    }

    private ComposeHelpers() {
    }

    // R8-outlined helpers (synthetic code the shrinker factored out of many call sites): string concatenation.
    public static String concat(Object... parts) {
        return IdBuilder.concat(parts);
    }

    public static String join(Object... parts) {
        return IdBuilder.concat(parts);
    }
}
