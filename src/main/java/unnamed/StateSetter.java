/*
 * Stores each new text from a field into its state exactly as typed, with no trimming and no
 * length check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's onValueChange that stores the typed text in its state. Kinds 4 to 10 are the
 * entry screen's fields (hosted email, password, device link code, display name, name, premium
 * code, recovery words), 11 the link dialog's URL; each writes the text unchanged.
 */
public final class StateSetter implements Function1 {
    public final MutableValue state;
    public final int kind;

    public StateSetter(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // The argument must be a String or null; anything else fails the cast.
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
