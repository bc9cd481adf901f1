/*
 * Draws one reply-bar slot as a composable lambda. It reads the shared mode through
 * MailListKt.isMessageMenuOpen and picks the icon or text by kind. Both buttons read the same mode
 * value, so exactly one of the reply and reply-all icons has the accent colour at any time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reply bar slots that follow the reply mode, by kind: 14 the reply button's icon and 15 the
 * reply-all button's icon (in the accent colour while that mode is on), 16 the text field's
 * placeholder.
 */
public final class ReplyModeContent implements Function2 {
    public final MutableAttachmentFlow mode;
    public final int kind;

    public ReplyModeContent(MutableAttachmentFlow mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute declines, the group is skipped and the earlier output is kept; the
        // low two bits of changed carry Compose's change flags.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean replyAll = MailListKt.isMessageMenuOpen(this.mode);
        switch (this.kind) {
            case 14:
                IconKt.Icon(Glyphs.back(), "Reply", null, !replyAll ? MailColors.accent : MailColors.secondaryText, composer, 0, 4);
                break;
            case 15:
                IconKt.Icon(Glyphs.back(), "Reply all", null, replyAll ? MailColors.accent : MailColors.secondaryText, composer, 0, 4);
                break;
            // Every kind other than 14 and 15 lands here, so it draws the placeholder text.
            default:
                Texts.text(replyAll ? "Reply all" : "Reply", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
        }
        return Unit.INSTANCE;
    }
}
