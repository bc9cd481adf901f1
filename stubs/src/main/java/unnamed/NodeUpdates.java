package unnamed;

/** Stand-in for Jetpack Compose's Updater under the alias NodeUpdates (hands on to the canonical stand-in). */
public final class NodeUpdates {
    public static void set(Object setter, bw0 c, Object value) {
        Updater.set(setter, c, value);
    }

    public static void update(bw0 c, Object block) {
        Updater.update(c, block);
    }

    public static void updateKeyHash(int hash, bw0 c, Object value, Object setter) {
        Updater.write(hash, c, value, setter);
    }

    private NodeUpdates() {
    }
}
