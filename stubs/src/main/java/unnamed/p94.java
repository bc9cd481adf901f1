package unnamed;

/** Stand-in for Jetpack Compose's Updater (renamed p94) under the alias p94 (hands on to the canonical stand-in). */
public final class p94 {
    public static void e(Object setter, bw0 c, Object value) {
        Updater.set(setter, c, value);
    }

    public static void d(bw0 c, Object block) {
        Updater.update(c, block);
    }

    private p94() {
    }
}
