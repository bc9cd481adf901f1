package unnamed;

import kotlin.text.StringsKt;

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

    // R8-outlined helpers (synthetic code the shrinker factored out of many call sites): hash
    // steps, string-template pieces (see EncoderConfig2) and a capped text-field write.

    public static int hashInt(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return combineInt(value, acc, multiplier);
    }

    public static String concat(Object... parts) {
        return EncoderConfig2.appendAndClose(new StringBuilder(), parts);
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    public static String concatThree(Object... parts) {
        return concat(parts);
    }

    public static String concat5(Object... parts) {
        return concat(parts);
    }

    public static String buildString(Object... parts) {
        return concat(parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return EncoderConfig2.appendPair(new StringBuilder(), parts);
    }

    /** A builder holding prefix + number + suffix, the number passed first. */
    public static StringBuilder startBuilder(int number, String prefix, String suffix) {
        return builderOf(prefix, number, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    public static String appendField(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    public static String finish(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    public static String appendFloatAndClose(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    public static String appendStringsAndClose(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    /** A text field's change callback: the (non-null) new text, cut to at most max characters, goes into the state. */
    public static void setLimited(String checked, String text, int max, MutableState state) {
        checked.getClass();
        state.setValue(StringsKt.take(text, max));
    }

    public static com.google.firebase.encoders.FieldDescriptor build(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
