/*
 * One composable text slot with two constructors: one keeps a label, the other a plain string.
 * Drawing picks by kind: kind 4 shows the text, and any other kind builds the quoted question,
 * e.g. label "Work" gives Delete “Work”?. The three-argument form drops its scope and draws the
 * same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The delete-label confirmation's title (kind 0): the label's name; kind 4, a chip's label: the given text. */
public final class LabelText implements Function2, Function3 {
    public final CustomLabel label;
    public final String text;
    public final int kind;

    public LabelText(CustomLabel label, int kind) {
        this.label = label;
        this.text = null;
        this.kind = kind;
    }

    public LabelText(String text, int kind, byte marker) {
        this.label = null;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Any kind other than 4 reads label.name, so it needs an instance built with the label
            // constructor.
            Texts.text(this.kind == 4 ? this.text : "Delete \u201c" + this.label.name + "\u201d?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
