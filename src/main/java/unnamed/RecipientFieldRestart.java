/*
 * Restart block of MailListKt.RecipientField. It keeps every argument of the original call and,
 * when invoked, calls RecipientField again with the stored arguments.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.RecipientField: composes it again with the same arguments and defaults. */
public final class RecipientFieldRestart implements Function2 {
    public final String label;
    public final String value;
    public final Action1 onValueChange;
    public final List suggestions;
    public final Modifier modifier;
    public final Action1 onInputChange;
    public final Action2 trailing;
    /**
     * The changed bits of the original call. They are passed again with bit 0 set.
     */
    public final int changed;
    /**
     * The defaults bitmask is passed unchanged, so parameters that used their defaults keep using
     * them.
     */
    public final int defaults;

    public RecipientFieldRestart(String label, String value, Action1 onValueChange, List suggestions, Modifier modifier, Action1 onInputChange, Action2 trailing, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.suggestions = suggestions;
        this.modifier = modifier;
        this.onInputChange = onInputChange;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed value with its low bit set is passed, not changedArg.
        MailListKt.RecipientField(label, value, onValueChange, suggestions, modifier, onInputChange, trailing, (Composer) composer, y75.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
