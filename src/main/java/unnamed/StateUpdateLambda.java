/*
 * Writes each changed editor value into its state unchanged.
 */
package unnamed;

import kotlin.Unit;

/**
 * The event editor's value-change callbacks: each writes the new value into its state (title 5,
 * location 6, attendee input 7, description 8, all-day switch 9, video-meeting switch 10).
 */
public final class StateUpdateLambda implements ValueAction {
    public final MutableAttachmentFlow state;
    public final int kind;

    public StateUpdateLambda(MutableAttachmentFlow state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // There is no cast here, so the same class stores text for the text fields and Booleans
        // for the switches.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
