/*
 * Emits one text label inside a composable callback that takes a composer and change flags. The
 * label is fixed by whether replyTo was non-null when the instance was built, so a changed reply
 * target needs a new instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chat input's placeholder (kind 1): "Reply" while replying to a message, else "Message". */
public final class MessagePlaceholder implements Function2 {
    public final MailChatMessage replyTo;
    public final int kind;

    public MessagePlaceholder(MailChatMessage replyTo, int kind) {
        this.replyTo = replyTo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines, the group is skipped and the label drawn earlier stays in
        // place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text(this.replyTo != null ? "Reply" : "Message", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
