/*
 * Interprets its argument by kind: a LazyListScope for 14, and a set of picked label ids
 * otherwise. first and second hold the matching pair of callbacks or state. Kind 14 only registers
 * lazy items and leaves their composition to Card. Every other kind compares the picked set with
 * the current selection and calls onToggleLabel once per label whose state changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Two lambdas over the mailbox state, by kind. 14: the reader's list items, one message card per
 * message keyed by its id, the newest (last) one expanded. 17: the mailbox list's label picker
 * result for the selected conversations: each user label whose membership the picked ids change
 * goes to onToggleLabel(label id, added); then the picker closes.
 */
public final class MessageItems implements Action1 {
    public final CalendarAccountData state;
    public final Object first;
    public final Object second;
    public final int kind;

    public MessageItems(CalendarAccountData state, Action3 onAttachment, Action1 onLinkClick, int kind) {
        this.state = state;
        this.first = onAttachment;
        this.second = onLinkClick;
        this.kind = kind;
    }

    public MessageItems(CalendarAccountData state, MutableValue pickerOpen, Action2 onToggleLabel, int kind) {
        this.state = state;
        this.first = pickerOpen;
        this.second = onToggleLabel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 14) {
            List messages = this.state.messages;
            ((LazyListScope) arg).items(messages.size(), (Function1) index -> ((MailThread) messages.get((Integer) index)).id, null, new Card(this, messages));
            return Unit.INSTANCE;
        }
        Set picked = (Set) arg;
        ArrayList selected = new ArrayList<>();
        for (Object entry : this.state.threads) {
            // Keeps the selected threads in state order. Selected ids that match no thread are
            // ignored.
            if (this.state.selectedIds.contains(((MailListItem) entry).id)) {
                selected.add(entry);
            }
        }
        Action2 onToggleLabel = (Action2) this.second;
        for (Object entry : this.state.labels) {
            CustomLabel label = (CustomLabel) entry;
            if (!label.userLabel) {
                continue;
            }
            // Label ids carry a "custom:" prefix in state, so the prefix is stripped before
            // comparing with thread labels and the picked set.
            String id = StringsKt.removePrefix(label.id, "custom:");
            // A label counts as on all only when every selected thread has it; with no selection
            // it is never on all. For example, with two threads of which only one is labelled
            // "work", onAll is false. Picking "work" then calls onToggleLabel("work", true), and
            // leaving it unpicked calls nothing.
            boolean onAll = !selected.isEmpty();
            for (Object thread : selected) {
                onAll &= ((MailListItem) thread).labelIds.contains(id);
            }
            boolean wanted = picked.contains(id);
            if (wanted != onAll) {
                onToggleLabel.invoke(id, wanted);
            }
        }
        ((MutableValue) this.first).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** One message card: (item scope, index, composer, changed). */
    static final class Card implements kotlin.jvm.functions.Function4 {
        final MessageItems owner;
        final List messages;

        Card(MessageItems owner, List messages) {
            this.owner = owner;
            this.messages = messages;
        }

        @Override
        public Object invoke(Object scope, Object indexArg, Object composer, Object changed) {
            int index = (Integer) indexArg;
            // Only the last index, the newest message, is expanded; changed is always passed as 0.
            MailListKt.MessageCard((MailThread) this.messages.get(index), (Action3) this.owner.first, (Action1) this.owner.second,
                    index == this.messages.size() - 1, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
