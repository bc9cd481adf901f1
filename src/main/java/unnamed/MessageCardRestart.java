/*
 * Holds the arguments of one MessageCard call and calls MessageCard again with them when the
 * composer restarts that scope. The changed argument it receives is unboxed and discarded. The
 * flags captured at construction, with bit 1 ORed in, are passed instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.MessageCard: composes it again with the same arguments. */
public final class MessageCardRestart implements Function2 {
    public final MailThread message;
    public final Action3 onAttachment;
    public final Action1 onLinkClick;
    public final boolean expanded;
    public final int changed;

    public MessageCardRestart(MailThread message, Action3 onAttachment, Action1 onLinkClick, boolean expanded, int changed) {
        this.message = message;
        this.onAttachment = onAttachment;
        this.onLinkClick = onLinkClick;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        MailListKt.MessageCard(message, onAttachment, onLinkClick, expanded, (Composer) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
