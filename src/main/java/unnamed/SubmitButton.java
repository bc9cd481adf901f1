/*
 * Draws the Create button of the new-label dialog from the current name state. On click, it passes
 * the trimmed name to onCreate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** The new-label dialog's "Create" button (kind 4): enabled for a non-blank name, which it hands to onCreate trimmed. */
public final class SubmitButton implements Function2 {
    public final Action1 onCreate;
    public final MutableValue name;
    public final int kind;

    public SubmitButton(Action1 onCreate, MutableValue name, int kind) {
        this.onCreate = onCreate;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The name is trimmed on every pass: "  Work " gives "Work" and enables the button,
            // while "   " gives "" and disables it.
            String text = StringsKt.trim((String) this.name.getValue()).toString();
            // A new Create is built each pass and holds the text of that pass, so a click sends
            // the name as it was last drawn.
            Buttons.textButton(new Create(this.onCreate, text), null, !text.isEmpty(), null, null, null, null, new TextLabel("Create"), composer, 0, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click action that carries one fixed name to onCreate.
     */
    static final class Create implements Action {
        final Action1 onCreate;
        final String name;

        Create(Action1 onCreate, String name) {
            this.onCreate = onCreate;
            this.name = name;
        }

        @Override
        public Object invoke() {
            this.onCreate.invoke(this.name);
            return Unit.INSTANCE;
        }
    }
}
