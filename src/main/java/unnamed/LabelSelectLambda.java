/*
 * Writes the picked label's id into the destination flow; kind has no effect. Only the id is kept,
 * so renaming the label later leaves the rule's destination unchanged.
 */
package unnamed;

import kotlin.Unit;

/** Picking a folder for a "move to folder" rule (kind 19): the folder's id becomes the rule's destination. */
public final class LabelSelectLambda implements Action {
    public final int kind;
    public final CustomLabel label;
    public final MutableAttachmentFlow destination;

    public LabelSelectLambda(int kind, CustomLabel label, MutableAttachmentFlow destination) {
        this.kind = kind;
        this.label = label;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        this.destination.setValue(this.label.id);
        return Unit.INSTANCE;
    }
}
