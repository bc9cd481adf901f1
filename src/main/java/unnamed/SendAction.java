/*
 * Click action that reads the field's current text and hands it to onSend together with a clear
 * callback. The field is emptied only when onSend calls that callback, so the text stays in place
 * until the receiver decides to clear it.
 */
package unnamed;

import kotlin.Unit;

/**
 * Sends the text in a message field: onSend(text, clear), where clear empties the field; kind 0
 * is the chat input, kind 1 the reader's reply field.
 */
public final class SendAction implements Action {
    public final kotlin.jvm.functions.Function2 onSend;
    public final MutableAttachmentFlow text;
    public final int kind;

    public SendAction(kotlin.jvm.functions.Function2 onSend, MutableAttachmentFlow text, int kind) {
        this.onSend = onSend;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Held in a local so the clear callback writes the same state that the text was read from.
        MutableAttachmentFlow field = this.text;
        // clear is an Action: ReceiverFunction's reply and the chat send take it as one.
        this.onSend.invoke((String) field.getValue(), new Action() {
            @Override
            public Object invoke() {
                field.setValue("");
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
