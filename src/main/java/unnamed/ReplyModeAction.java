/*
 * invoke writes true into mode only when kind is 27 and false for any other kind, so 26 and every
 * unknown kind select plain reply.
 */
package unnamed;

import kotlin.Unit;

/** The reply bar's mode buttons: kind 26 switches to reply, 27 to reply all. */
public final class ReplyModeAction implements Action {
    public final MutableAttachmentFlow mode;
    public final int kind;

    public ReplyModeAction(MutableAttachmentFlow mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.mode.setValue(this.kind == 27);
        return Unit.INSTANCE;
    }
}
