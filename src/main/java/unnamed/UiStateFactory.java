/*
 * Creates a fresh boolean state on each call, reading searchQuery at that moment. An empty or
 * whitespace-only query gives false.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Initial visibility of the mailbox search field (kind 4): shown when a query is already active. */
public final class UiStateFactory implements Action {
    public final CalendarAccountData state;
    public final int kind;

    public UiStateFactory(CalendarAccountData state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return MutableStates.of(!StringsKt.isBlank(this.state.searchQuery));
    }
}
