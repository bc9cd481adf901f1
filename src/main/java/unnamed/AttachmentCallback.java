/*
 * Passes its attachment to the bubble's onAction when invoked. With no onAction the tap does
 * nothing, and Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;

/** A chat attachment tapped in its bubble (kind 0): the bubble's onAction with that attachment. */
public final class AttachmentCallback implements Action {
    public final Lambda1 onAction;
    public final AttachmentRef attachment;
    public final int kind;

    public AttachmentCallback(Lambda1 onAction, AttachmentRef attachment, int kind) {
        this.onAction = onAction;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.onAction != null) {
            this.onAction.invoke(this.attachment);
        }
        return Unit.INSTANCE;
    }
}
