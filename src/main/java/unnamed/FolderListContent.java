/*
 * Draws the list for one mailbox state. invoke picks either the empty-status branch or the lazy
 * column. Items registers one keyed entry per conversation, and Row builds each entry from the
 * conversation at its index. Bound and Swiped turn the row callbacks into zero- or one-argument
 * actions that carry the conversation id, so each handler gets the id rather than the row.
 * Everything reads threads and state from the owning instance when drawn.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The mailbox list inside its pull-to-refresh box. With no conversations it shows a status
 * message: while searching, "No results" with a button that clears the search; otherwise "No
 * mail" with the compose button. Otherwise one row per conversation, keyed by its id: a tap goes
 * to onThreadClick and a long press to onThreadLongClick with the conversation's id; in selection
 * mode the rows show their check state. A swipe on a row archives it (onThreadAction(id, "archive");
 * MailListKt gives archive, sent and trash rows no swipe), or in the drafts folder deletes the draft
 * (onDeleteDrafts).
 */
public final class FolderListContent implements Function2 {
    public final List threads;
    public final CalendarAccountData state;
    public final Action onCompose;
    public final Action1 onSearchChange;
    public final Action1 onThreadLongClick;
    public final Action1 onThreadClick;
    public final Action1 onDeleteDrafts;
    public final Action2 onThreadAction;

    public FolderListContent(List threads, CalendarAccountData state, Action onCompose, Action1 onSearchChange, Action1 onThreadLongClick,
            Action1 onThreadClick, Action1 onDeleteDrafts, Action2 onThreadAction) {
        this.threads = threads;
        this.state = state;
        this.onCompose = onCompose;
        this.onSearchChange = onSearchChange;
        this.onThreadLongClick = onThreadLongClick;
        this.onThreadClick = onThreadClick;
        this.onDeleteDrafts = onDeleteDrafts;
        this.onThreadAction = onThreadAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and whether the low two bits differ from 2 go to shouldExecute; a no means nothing
        // below runs this pass.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.threads.isEmpty()) {
            // Each branch opens a replace group with its own key, so the empty and non-empty
            // layouts never share a group.
            composer.startReplaceGroup(-1281536071);
            // A query of only spaces counts as not searching. For example, "  " gives "No mail"
            // and "This folder is empty.".
            boolean searching = !StringsKt.isBlank(this.state.searchQuery);
            // The third argument is true only when not searching. The Bound passes "" to
            // onSearchChange, which is what the "No results" button calls.
            MailListKt.StatusMessage(searching ? "No results" : "No mail", searching ? "Nothing matches \u201c" + this.state.searchQuery + "\u201d."
                    : "This folder is empty.", !searching, new Bound(this.onSearchChange, ""), this.onCompose, SizeModifiers.fillMaxSize(EmptyModifier.instance),
                    composer, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1281104413);
        LazyListState listState = LazyListStates.remember(composer);
        LazyLists.lazyColumn(0, 0, null, null, Arrangements.top, null, new Items(this), composer, listState,
                SizeModifiers.fillMaxSize(EmptyModifier.instance), null, false);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** The list's items. */
    static final class Items implements Action1 {
        final FolderListContent owner;

        Items(FolderListContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object scopeArg) {
            LazyListScope scope = (LazyListScope) scopeArg;
            List threads = this.owner.threads;
            // Each entry's key is its conversation id, read by index from the same list whose size
            // gives the count.
            scope.items(threads.size(), (Function1) index -> ((MailListItem) threads.get((Integer) index)).id, null, new Row(this.owner));
            return Unit.INSTANCE;
        }
    }

    /** One row: (item scope, index, composer, changed). */
    static final class Row implements kotlin.jvm.functions.Function4 {
        final FolderListContent owner;

        Row(FolderListContent owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            FolderListContent owner = this.owner;
            CalendarAccountData state = owner.state;
            // The conversation is fetched by index from owner.threads at draw time; this is the
            // same list Items counted.
            MailListItem thread = (MailListItem) owner.threads.get((Integer) indexArg);
            Action open = new Bound(owner.onThreadClick, thread.id);
            Action menu = new Bound(owner.onThreadLongClick, thread.id);
            // Selection mode draws ConversationItem, taking its checked flag from selectedIds and
            // giving it no swipe action. Otherwise ConversationFolderContent gets the Swiped
            // action.
            if (state.selectionMode) {
                composer.startReplaceGroup(1592716210);
                List labelNames = MailListKt.resolveCustomLabels(thread, state.labels);
                MailListKt.ConversationItem(thread, open, false, true, state.selectedIds.contains(thread.id), menu, labelNames, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1593018884);
                // The row is marked open when its id equals openThreadId; a null openThreadId
                // never matches.
                boolean selected = thread.id.equals(state.openThreadId);
                MailListKt.ConversationFolderContent(thread, state.labels, state.folder, selected, open, new Swiped(owner, thread.id), menu, composer, 0);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }

    /** Calls back with a fixed argument (a conversation id, or the empty query). */
    static final class Bound implements Action {
        final Action1 callback;
        final Object argument;

        Bound(Action1 callback, Object argument) {
            this.callback = callback;
            this.argument = argument;
        }

        @Override
        public Object invoke() {
            this.callback.invoke(this.argument);
            return Unit.INSTANCE;
        }
    }

    /** A settled swipe on a row. */
    static final class Swiped implements Action1 {
        final FolderListContent owner;
        final String id;

        Swiped(FolderListContent owner, String id) {
            this.owner = owner;
            this.id = id;
        }

        @Override
        public Object invoke(Object value) {
            // The folder must be exactly "drafts"; any other folder archives on swipe.
            if ("drafts".equals(this.owner.state.folder)) {
                // The draft is deleted through a one-element list holding this id.
                this.owner.onDeleteDrafts.invoke(Collections.singletonList(this.id));
            } else {
                this.owner.onThreadAction.invoke(this.id, "archive");
            }
            return Unit.INSTANCE;
        }
    }
}
