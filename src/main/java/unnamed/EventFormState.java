/*
 * All four read the passed state's getValue and cast it. The millis readers accept any Number,
 * while the boolean readers unbox, so a null value throws NullPointerException.
 */
package unnamed;

/** Reads of the event form's states (the getters of its remembered delegates). */
public final class EventFormState {
    private EventFormState() {
    }

    public static long getStartMillis(MutableAttachmentFlow state) {
        return ((Number) state.getValue()).longValue();
    }

    public static long getEndMillis(MutableAttachmentFlow state) {
        return ((Number) state.getValue()).longValue();
    }

    public static boolean getSaving(MutableAttachmentFlow state) {
        return (Boolean) state.getValue();
    }

    public static boolean getRepeat(MutableAttachmentFlow state) {
        return (Boolean) state.getValue();
    }
}
