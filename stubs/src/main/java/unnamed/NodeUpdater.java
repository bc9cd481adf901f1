package unnamed;

/** Stand-in for Jetpack Compose's Updater under the alias NodeUpdater: also the type the key-hash setter is given (NodeKey implements it). */
public interface NodeUpdater {
    static void set(Object setter, bw0 c, Object value) {
        Updater.set(setter, c, value);
    }

    static void init(bw0 c, Object block) {
        Updater.update(c, block);
    }

    static void update(bw0 c, Object block) {
        Updater.update(c, block);
    }
}
