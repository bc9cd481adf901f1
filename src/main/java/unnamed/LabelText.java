package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The delete-label confirmation's title (kind 0): the label's name. */
public final class LabelText implements Function2 {
    public final CustomLabel label;
    public final int kind;

    public LabelText(CustomLabel label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text("Delete \u201c" + this.label.name + "\u201d?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
