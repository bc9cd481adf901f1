package unnamed;

/**
 * Stand-in for several renamed Kotlin/Compose helper façades that share this name: path starts
 * (PathBuilder().moveTo), generated-hashCode steps and the composite-key-hash node update.
 * Other members of this façade belong to other areas.
 */
public final class IdBuilder {
    public static final SpacedArrangement COLUMN_ARRANGEMENT = SpacedArrangement.TOP;
    public static final SpacedArrangement ROW_ARRANGEMENT = SpacedArrangement.START;

    private IdBuilder() {
    }

    public static uy0 startPath(float x, float y) {
        uy0 p = new uy0();
        p.moveTo(x, y);
        return p;
    }

    public static uy0 start(float x, float y) {
        return startPath(x, y);
    }

    /** One step of a generated hashCode: (acc + hash(value)) * multiplier. */
    public static int combineFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashStep(float value, int acc, int multiplier) {
        return combineFloat(value, acc, multiplier);
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return combineFloat(value, acc, multiplier);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }

    public static int combine(float value, int acc, int multiplier) {
        return combineFloat(value, acc, multiplier);
    }

    public static void setKeyHash(int hash, bw0 c, Object setter, bw0 c2, Object block) {
        Updater.setKeyHash(hash, c, setter, c2, block);
    }

    public static void u(int hash, bw0 c, Object value, Object setter) {
        Updater.write(hash, c, value, setter);
    }

    public static void update(int hash, bw0 c, Object value, Object setter) {
        Updater.write(hash, c, value, setter);
    }

    public static void updateKeyHash(int hash, bw0 c, Object value, Object setter) {
        Updater.write(hash, c, value, setter);
    }
}
