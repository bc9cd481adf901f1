package unnamed;

/** Stand-in for Kotlin's State<Boolean> getValue delegate as the renamed code calls it: the state's current value unboxed. */
public final class StateReads {
    private StateReads() {
    }

    public static boolean booleanOf(MutableAttachmentFlow state) {
        return (Boolean) state.getValue();
    }

    public static boolean flagOf(MutableAttachmentFlow state) {
        return (Boolean) state.getValue();
    }
}
