/*
 * Static-only helper whose one method stores a boxed boolean into the given state.
 */
package unnamed;

/** Writes a flag state (the setter of a Boolean state delegate). */
public final class StateHelper {
    private StateHelper() {
    }

    public static void setBoolean(MutableAttachmentFlow state, boolean value) {
        state.setValue(value);
    }
}
