/*
 * Dispatches on kind, and the three captured objects have different types in each branch. For 21
 * they are a coroutine scope, a list state and account data; otherwise they are account data, a
 * search callback and a visibility state. Constructors must pass them in that order or the casts
 * throw.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

/**
 * Toolbar and button handlers of the mailbox screens that need three captured values, by kind:
 * 21 the reader's jump button (scrolls the message list to the newest message in the screen's
 * coroutine scope), 24 the list's search button (hides the search field, clearing an active
 * query, or shows it).
 */
public final class ToolbarAction implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ToolbarAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 21) {
            CoroutineScope scope = (CoroutineScope) this.first;
            LazyListState listState = (LazyListState) this.second;
            List messages = ((CalendarAccountData) this.third).messages;
            // The scroll runs in a launched coroutine, so invoke returns at once. The target index
            // is the last position of messages as captured here.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> {
                listState.animateScrollToItem(messages.size() - 1);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        // Every kind other than 21 takes the search branch.
        CalendarAccountData state = (CalendarAccountData) this.first;
        Action1 onSearchChange = (Action1) this.second;
        MutableValue searchVisible = (MutableValue) this.third;
        if ((Boolean) searchVisible.getValue()) {
            searchVisible.setValue(Boolean.FALSE);
            // Hiding the field clears the query only when it holds non-whitespace text, so a blank
            // query triggers no callback.
            if (!StringsKt.isBlank(state.searchQuery)) {
                onSearchChange.invoke("");
            }
        } else {
            searchVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
