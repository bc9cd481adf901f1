/*
 * Stores the chat input's new text, then signals typing.
 */
package unnamed;

import kotlin.Unit;

/** The chat input's text changes (kind 8): the new text goes to the field's state and onInput hears of the typing. */
public final class TextChangeHandler implements Action1 {
    public final int kind;
    public final Action onInput;
    public final MutableAttachmentFlow text;

    public TextChangeHandler(int kind, Action onInput, MutableAttachmentFlow text) {
        this.kind = kind;
        this.onInput = onInput;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        // The text is stored before onInput runs, so the listener reads the new text from the
        // state. The value must be a String or null.
        this.text.setValue((String) value);
        this.onInput.invoke();
        return Unit.INSTANCE;
    }
}
