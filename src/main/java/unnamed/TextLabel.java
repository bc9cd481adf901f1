/*
 * One-line text content that works in both plain and scoped slots. It skips drawing on passes the
 * composer marks skippable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A button's or dialog slot's content that is one line of text in the slot's style and colour. */
public final class TextLabel implements Function2, Function3 {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope is dropped and the call delegates to the two-argument form, so both slot
        // shapes draw the same text.
        return invoke(composer, changed);
    }

    @Override
    public boolean equals(Object o) {
        // Labels compare by text, so two instances made with "Cancel" are equal. text must not be
        // null, because equals and hashCode read it.
        return o instanceof TextLabel && ((TextLabel) o).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
}
