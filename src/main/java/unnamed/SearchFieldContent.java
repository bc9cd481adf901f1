/*
 * Composable lambda with two constructors. The first stores the search-change callback in extra
 * for kind 24, and the second stores the matching thread list there for kind 25. invoke casts
 * extra back according to kind, so a constructor paired with the wrong kind fails with a
 * ClassCastException.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Parts of the mailbox search field, by kind: 24 the trailing clear button (shown while there is
 * a query; clears it), 25 the supporting text with the number of matching conversations.
 */
public final class SearchFieldContent implements Function2 {
    public final CalendarAccountData state;
    public final Object extra;
    public final int kind;

    public SearchFieldContent(CalendarAccountData state, Action1 onSearchChange, int kind) {
        this.state = state;
        this.extra = onSearchChange;
        this.kind = kind;
    }

    public SearchFieldContent(int kind, CalendarAccountData state, List threads) {
        this.state = state;
        this.extra = threads;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A query made only of whitespace counts as empty, so neither the clear button nor the
        // count is shown.
        boolean hasQuery = !StringsKt.isBlank(this.state.searchQuery);
        if (this.kind == 24) {
            if (hasQuery) {
                // Each branch opens its own replace group, even the empty one, so Compose keeps
                // the two states apart when the query appears or disappears.
                composer.startReplaceGroup(1003181150);
                IconButtons.iconButton(new Clear((Action1) this.extra), null, false, null, null, new Glyph(Glyphs.close(), "Clear search"), composer, 0, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1003391204);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        // Every kind other than 24 reaches here and draws the count. For example, 1 gives "1
        // conversation", and 3 is passed to NumberText.suffixNumber with " conversations".
        if (hasQuery) {
            composer.startReplaceGroup(1003560513);
            int count = ((List) this.extra).size();
            Texts.text(count == 1 ? "1 conversation" : NumberText.suffixNumber(count, " conversations"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1003743318);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    static final class Clear implements Action {
        final Action1 onSearchChange;

        Clear(Action1 onSearchChange) {
            this.onSearchChange = onSearchChange;
        }

        @Override
        public Object invoke() {
            // Clears the search by sending the empty string through onSearchChange; no state is
            // changed here.
            this.onSearchChange.invoke("");
            return Unit.INSTANCE;
        }
    }
}
