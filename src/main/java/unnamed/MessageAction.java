/*
 * Chooses by kind between replaying a format button and composing the link dialog's confirm
 * button. The three Object fields hold either the button's icon, label and action, or the commands
 * and two state values. Kind 0 ignores the changed argument it receives and uses the flags
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two composable lambdas of the rich-text toolbar. Kind 0 is TextFormatUtils.formatButton's
 * restart block (composes the button again with the same arguments). Kind 20 is the link
 * dialog's confirm button: it makes the selection (or the inserted URL) a link to the typed URL and
 * closes the dialog.
 */
public final class MessageAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The restart form; kind is always 0 here.
     */
    public MessageAction(v21 imageVector, String label, pu0 action, int changed) {
        this.kind = 0;
        this.first = imageVector;
        this.second = label;
        this.third = action;
        this.changed = changed;
    }

    /**
     * Any kind other than 0 takes the confirm-button path in invoke.
     */
    public MessageAction(RichTextCommands commands, rw1 url, rw1 dialogShown, int kind) {
        this.kind = kind;
        this.first = commands;
        this.second = url;
        this.third = dialogShown;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        if (this.kind == 0) {
            // ORs bit 1 into the captured flags, as restart blocks do, before passing them on.
            TextFormatUtils.formatButton((v21) this.first, (String) this.second, (pu0) this.third, composer, RandomIdSource.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The InsertLink is remembered across recompositions and rebuilt only when commands
            // changes or nothing is stored yet. The url and dialog values are holders read at
            // click time, so typing a new URL needs no rebuild.
            Object onConfirm = composer.rememberedValue();
            if (composer.changed(this.first) || onConfirm == Empty.INSTANCE) {
                onConfirm = new InsertLink((RichTextCommands) this.first, (rw1) this.second, (rw1) this.third);
                composer.updateRememberedValue(onConfirm);
            }
            op4.c(onConfirm, null, false, null, null, null, ComposableLambdas.composable(-1430386223, new ActionBarContent(14), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final class InsertLink implements pu0 {
        final RichTextCommands commands;
        final rw1 url;
        final rw1 dialogShown;

        InsertLink(RichTextCommands commands, rw1 url, rw1 dialogShown) {
            this.commands = commands;
            this.url = url;
            this.dialogShown = dialogShown;
        }

        @Override
        public Object a() {
            // Reads the URL at click time, so the last typed text is used. The dialog closes only
            // after the command has been issued.
            this.commands.execCommand("createLink", (String) this.url.getValue());
            this.dialogShown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
