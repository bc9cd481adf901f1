/*
 * Composable slot that draws one text line under the composer's skip check: the selected count
 * from state, then a noun picked from the drafts flag and that count, then the fixed ending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The mailbox delete confirmation's text (kind 4): how many selected drafts or conversations it deletes. */
public final class SelectionContent implements Function2 {
    public final boolean drafts;
    public final CalendarAccountData state;
    public final int kind;

    public SelectionContent(boolean drafts, CalendarAccountData state, int kind) {
        this.drafts = drafts;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed and whether its low two bits equal 2 decide whether the body runs; when
        // it does not run, the group is skipped and the previous output stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int count = this.state.selectedCount();
            // The singular is used only for exactly one: count 1 with drafts gives " draft", while
            // 0 or 3 give " drafts". Without drafts the same rule picks between conversation
            // forms.
            String noun = this.drafts ? (count == 1 ? " draft" : " drafts") : (count == 1 ? " conversation" : " conversations");
            Texts.text(NumberText.suffixNumber(count, noun + " will be deleted."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
