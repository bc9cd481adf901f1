/*
 * Acts on a string in one of three ways picked by switchId: 0 saves trimmed text as a new draft, 1
 * discards the draft with that id, and any other value only launches a background action for it.
 * Saving and discarding rewrite the view model's state flow in compare-and-set loops, so each pass
 * rebuilds the copy from the freshest state and a concurrent writer is never overwritten.
 * Discarding and the default case hand launchAction a FlagAction on the shared isSending flow
 * together with a MailLabelAction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DraftActions implements UnaryAction {
    public final int switchId;
    public final MailboxViewModel vm;
    public final MutableAttachmentFlow isSending;

    public DraftActions(MailboxViewModel vm, MutableAttachmentFlow isSending, int switchId) {
        this.switchId = switchId;
        this.vm = vm;
        this.isSending = isSending;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                String id = (String) obj;
                MailboxViewModel vm = this.vm;
                MutableAttachmentFlow isSending = this.isSending;
                // getClass() serves as a null check: a null argument throws NullPointerException
                // here.
                id.getClass();
                String text = StringsKt.trim(id).toString();
                // Text that is blank after trimming creates no draft and only clears the error.
                if (text.length() == 0) {
                    vm.clearError();
                } else {
                    StateFlow stateFlow = vm.stateFlow;
                    // retries until the state update wins
                    while (true) {
                        Object value = stateFlow.getValue();
                        CalendarAccountData state = (CalendarAccountData) value;
                        ChatTheme theme;
                        // The new draft's id is "draft_" plus the current time in milliseconds, so
                        // at 5000 ms it would be "draft_5000"; the clock is read again for the
                        // stored timestamp, so the two can differ, and a lost race builds a fresh
                        // entry with a fresh id.
                        if (stateFlow.compareAndSet(value, CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, new DraftEntry(EncoderConfig2.concatLong("draft_", System.currentTimeMillis()), CollectionsKt.listOf(text), theme = ChatTheme.DEFAULT, theme, "", "", "", System.currentTimeMillis()), theme, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -100663297, -1, 63))) {
                            break;
                        }
                    }
                }
                // isSending is set to true on both the blank path and the saved path.
                isSending.setValue(true);
                return Unit.INSTANCE;
            case 1:
                String id2 = (String) obj;
                MailboxViewModel vm2 = this.vm;
                MutableAttachmentFlow isSending2 = this.isSending;
                id2.getClass();
                FlagAction reset = new FlagAction(isSending2, 11);
                // lastActionTime is stamped before the state changes.
                vm2.lastActionTime = System.currentTimeMillis();
                StateFlow stateFlow2 = vm2.stateFlow;
                Object current;
                CalendarAccountData state2;
                ChatTheme theme2;
                ArrayList remainingDrafts;
                List threads;
                // retries until the state update wins
                do {
                    Object value = stateFlow2.getValue();
                    current = value;
                    state2 = (CalendarAccountData) value;
                    theme2 = ChatTheme.DEFAULT;
                    Iterable drafts = state2.drafts;
                    remainingDrafts = new ArrayList<>();
                    for (Object draft : drafts) {
                        if (!((DraftEntry) draft).id.equals(id2)) {
                            remainingDrafts.add(draft);
                        }
                    }
                    // Threads are filtered only while the drafts folder is showing; in any other
                    // folder the list is kept as is.
                    boolean inDrafts = Intrinsics.areEqual(state2.folder, "drafts");
                    threads = state2.threads;
                    if (inDrafts) {
                        ArrayList remainingThreads = new ArrayList<>();
                        Iterator iterator = threads.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            MailListItem item = (MailListItem) next;
                            // A draft can appear under its own id or prefixed with "draft:", so
                            // for id "42" both "42" and "draft:42" are dropped here and both forms
                            // are added to hiddenIds in the copy.
                            if (!Intrinsics.areEqual(item.id, "draft:".concat(id2)) && !Intrinsics.areEqual(item.id, id2)) {
                                remainingThreads.add(next);
                            }
                        }
                        threads = remainingThreads;
                    }
                } while (!stateFlow2.compareAndSet(current, CalendarAccountData.copy(state2, null, null, null, null, false, null, null, null, null, threads, null, false, null, null, remainingDrafts, null, null, null, null, 0, null, false, null, null, theme2, 0, 0, false, false, false, null, "Draft discarded", null, null, null, null, false, false, SetUtils.plus(SetUtils.plus(state2.hiddenIds, "draft:".concat(id2)), id2), null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -100730881, -519, 63)));
                // The label action is launched only after the compare-and-set has succeeded, so
                // the draft is already gone from state when it starts.
                vm2.launchAction(reset, new MailLabelAction(vm2, id2, null, 5));
                return Unit.INSTANCE;
            // Here no state is touched; only the label action is launched, with a FlagAction built
            // from 6 rather than 11.
            default:
                String id3 = (String) obj;
                MailboxViewModel vm3 = this.vm;
                MutableAttachmentFlow isSending3 = this.isSending;
                id3.getClass();
                FlagAction reset2 = new FlagAction(isSending3, 6);
                vm3.launchAction(reset2, new MailLabelAction(vm3, id3, null, 1));
                return Unit.INSTANCE;
        }
    }
}
