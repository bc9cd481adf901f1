package unnamed;

/** Stand-in for Jetpack Compose's Updater under the alias Updaters (hands on to the canonical stand-in). */
public final class Updaters {
    public static void set(Object setter, bw0 c, Object value) {
        Updater.set(setter, c, value);
    }

    public static void applyKeyHash(bw0 c, Object block) {
        Updater.update(c, block);
    }

    private Updaters() {
    }
}
