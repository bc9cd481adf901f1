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

    /** The compiled code also reaches a three-part Kotlin string template through this name. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    private ComposeHelpers() {
    }
}
