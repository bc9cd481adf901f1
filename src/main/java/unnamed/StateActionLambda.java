/*
 * Click action that writes a Boolean state, with kind choosing between toggling it, setting it
 * true or setting it false.
 */
package unnamed;

import kotlin.Unit;

/**
 * The event editor's click actions on a Boolean state: the all-day (10) and video-meeting (12)
 * rows flip it; the repeat (7), reminder (9) and calendar (13) buttons open their menu; the
 * menus' dismiss (8, 11, 14) closes it.
 */
public final class StateActionLambda implements Action {
    public final MutableAttachmentFlow state;
    public final int kind;

    public StateActionLambda(MutableAttachmentFlow state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            case 12:
                // Negates the current value, so two clicks bring the row back to where it started.
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            case 7:
            case 9:
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            // Every kind not listed above sets false, not only 8, 11 and 14.
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
