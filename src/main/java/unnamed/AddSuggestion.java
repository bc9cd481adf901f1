/*
 * Holds what commitRecipient needs: the change callbacks, the current recipients and the input
 * state. On click it passes the suggestion's address, so a tapped suggestion takes the same path
 * as a typed recipient.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** Tapping a contact suggestion under a recipient field adds its address as a recipient. */
public final class AddSuggestion implements Action {
    public final Action1 onValueChange;
    public final List existing;
    public final Contact suggestion;
    public final Action1 onInputChange;
    public final MutableValue input;

    public AddSuggestion(Action1 onValueChange, List existing, Contact suggestion, Action1 onInputChange, MutableValue input) {
        this.onValueChange = onValueChange;
        this.existing = existing;
        this.suggestion = suggestion;
        this.onInputChange = onInputChange;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        MailListKt.commitRecipient(this.onValueChange, this.existing, this.onInputChange, this.input, this.suggestion.address);
        return Unit.INSTANCE;
    }
}
