/*
 * Action that resets a text field to its initial value, clears a busy flag and re-sanitizes a
 * stored value. It bumps a change counter only when sanitizing altered that value.
 */
package unnamed;

import kotlin.Unit;

public final class ValueUpdateAction implements Action {
    public final String initialText;
    public final String format;
    public final boolean uppercase;
    public final MutableAttachmentFlow textState;
    public final MutableAttachmentFlow busyState;
    public final MutableAttachmentFlow valueState;
    public final MutableAttachmentFlow changeCount;

    public ValueUpdateAction(String initialText, String format, boolean uppercase, MutableAttachmentFlow textState, MutableAttachmentFlow busyState, MutableAttachmentFlow valueState, MutableAttachmentFlow changeCount) {
        this.initialText = initialText;
        this.format = format;
        this.uppercase = uppercase;
        this.textState = textState;
        this.busyState = busyState;
        this.valueState = valueState;
        this.changeCount = changeCount;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Text and busy flag are reset on every call, even when the value ends up unchanged.
        this.textState.setValue(this.initialText);
        this.busyState.setValue(Boolean.FALSE);
        MutableAttachmentFlow state = this.valueState;
        // valueState must hold a String and changeCount a Number, or the casts throw. The counter
        // rises by one, for example from 4 to 5, only when the sanitized result differs from the
        // stored value.
        String sanitizeAndAppend = HtmlSanitizer.sanitizeAndAppend((String) state.getValue(), this.format, this.uppercase);
        if (!sanitizeAndAppend.equals(state.getValue())) {
            state.setValue(sanitizeAndAppend);
            MutableAttachmentFlow counter = this.changeCount;
            counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
        }
        return Unit.INSTANCE;
    }
}
