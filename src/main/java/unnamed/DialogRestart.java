/*
 * Stores the arguments of one dialog call and makes that call again with a fresh composer. Each
 * constructor fixes kind, so the shared fields mean different things: labels, applied ids and
 * callbacks for the label picker, or items, error text, count and callbacks for the outbox.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of MailListKt's dialogs: kind 0 LabelPickerDialog, kind 1 OutboxDialog; each composes the dialog again. */
public final class DialogRestart implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Only the outbox constructor fills count; for the label picker it stays 0.
     */
    public final int count;
    public final Action onDismiss;
    /**
     * third to fifth are the apply, create and manage callbacks for kind 0, and the open, retry
     * and discard callbacks for kind 1.
     */
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public DialogRestart(ArrayList labels, Set appliedIds, Action onDismiss, Action1 onApply, Action2 onCreate, Action onManage, int changed) {
        this.kind = 0;
        this.first = labels;
        this.second = appliedIds;
        this.count = 0;
        this.onDismiss = onDismiss;
        this.third = onApply;
        this.fourth = onCreate;
        this.fifth = onManage;
        this.changed = changed;
    }

    public DialogRestart(List items, String errorText, int count, Action onDismiss, Action onOpen, Action1 onRetry, Action1 onDiscard, int changed) {
        this.kind = 1;
        this.first = items;
        this.second = errorText;
        this.count = count;
        this.onDismiss = onDismiss;
        this.third = onOpen;
        this.fourth = onRetry;
        this.fifth = onDiscard;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Any kind other than 0 goes to OutboxDialog. The incoming flags are ignored, and the
        // stored changed value is passed with its lowest bit set.
        if (this.kind == 0) {
            MailListKt.LabelPickerDialog((ArrayList) this.first, (Set) this.second, this.onDismiss, (Action1) this.third, (Action2) this.fourth,
                    (Action) this.fifth, (Composer) composer, y75.a(this.changed | 1));
        } else {
            MailListKt.OutboxDialog((List) this.first, (String) this.second, this.count, this.onDismiss, (Action) this.third, (Action1) this.fourth,
                    (Action1) this.fifth, (Composer) composer, y75.a(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
