/*
 * Composable lambda that draws the send icon button. It reads draft and mode on every run, so the
 * enabled state and the chosen callback follow the latest text and mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The reply field's send button: enabled once the reply has text; it sends the text through
 * onReplyAll or onReply, by the reply mode, with the callback that clears the field once the
 * reply is on its way.
 */
public final class ReplyTrailingContent implements Function2 {
    public final MutableAttachmentFlow draft;
    public final MutableAttachmentFlow mode;
    public final Function2 onReplyAll;
    public final Function2 onReply;

    public ReplyTrailingContent(MutableAttachmentFlow draft, MutableAttachmentFlow mode, Function2 onReplyAll, Function2 onReply) {
        this.draft = draft;
        this.mode = mode;
        this.onReplyAll = onReplyAll;
        this.onReply = onReply;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = (String) this.draft.getValue();
            // The callback is picked at composition time, and if mode changes, the next
            // recomposition builds a new SendAction with the other callback. Text made only of
            // whitespace counts as blank and leaves the button disabled. The value 1 is handed to
            // SendAction as given.
            IconButtons.iconButton(new SendAction(MailListKt.isMessageMenuOpen(this.mode) ? this.onReplyAll : this.onReply, this.draft, 1), null,
                    !StringsKt.isBlank(text), null, null, new Glyph(Glyphs.send(), "Send"), composer, 0, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
