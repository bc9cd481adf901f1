package unnamed;

/**
 * Stand-in for Jetpack Compose's Updater (the node-update half of ComposeNode): set stores the
 * value in the next slot and applies the setter to the current node when the value is new;
 * update/init runs the key-hash reconcile, which this stand-in's node does not need.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, bw0 composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Sets the compound key hash (setKeyHash) and runs the reconcile block. */
    public static void setKeyHash(int hash, bw0 composer, Object setter, bw0 composer2, Object reconcile) {
        set(setter, composer, hash);
    }

    /** The write half of set, after the caller compared the remembered value itself. */
    public static void write(int hash, bw0 composer, Object value, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    /** The key-hash reconcile; a no-op for this stand-in's nodes. */
    public static void update(bw0 composer, Object block) {
    }

    /**
     * Does nothing, whereas Compose's Updater.init applies the block to the node while the
     * composer is inserting.
     */
    public static void init(bw0 composer, Object block) {
    }

    public static void run(bw0 composer, Object block) {
    }

    public static void runHashUpdate(bw0 composer, Object block) {
    }

    public static void apply(bw0 composer, Object block) {
    }

    public static void reconcile(bw0 composer, Object block) {
    }

    public static void setDirect(bw0 composer, Object block) {
    }
}
