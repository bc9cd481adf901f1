/*
 * Reads the caption style from the theme, opens a column padded 8 by 6, and composes the optional
 * "You" line and the quoted text inside it. Both branches open a replace group, the empty one
 * included, so the group structure is the same whether or not "You" is shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of a chat bubble's quoted reply (kind 0, MessageBubble's chip): the text of
 * the message replied to, at most two lines, in the caption style; "You" above it when that message
 * was this user's.
 */
public final class MessageLambda implements Function2 {
    public final MailChatMessage message;
    public final int kind;

    public MessageLambda(MailChatMessage message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START), Mods.padding(EmptyModifier.INSTANCE, 8f, 6f));
        // Decided by the replied-to message, not by who sent this bubble.
        if (this.message.replyToOutgoing) {
            composer.startReplaceGroup(-1912830411);
            TextKt.Text("You", null, ColorTokens.MUTED_COLOR, 0L, FontWeights.EMPHASIS, 0L, null, 0L, 0, false, 1, 0, typography.captionStyle, composer, 0, 0, 131064);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1912700275);
            composer.endReplaceGroup();
        }
        TextKt.Text(this.message.replyToText, null, ColorTokens.MUTED_COLOR, 0L, null, 0L, null, 0L, 2, false, 2, 0, typography.captionStyle, composer, 0, 0, 131064);
        // Closes the node opened by beginNode; every path through the body reaches it, so the two
        // stay paired.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
