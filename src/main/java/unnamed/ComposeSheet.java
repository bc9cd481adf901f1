/*
 * One class implements Action, Action1, Action4 and Action5, so render can hand out instances with
 * different kinds as each callback. The method's arity picks the path, and kind chooses further
 * within invoke() and invoke(arg). Whether the sheet is open depends on composing and on
 * activity.sharedIntent; close clears both and also the view model's pending items. Separately
 * from the sheet, render draws an Undo link tied to the status notice.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;
import java.util.Collections;
import kotlin.Unit;

/**
 * The main screen's compose sheet (MailListKt.ComposeScreen) and its callbacks; kind picks the body.
 * 0 opens it (the toolbar's Compose; given an address, on a new draft to it), 1 closes it, 2 sends (through SendMessageFunction: "Sending…"
 * with Undo, or a scheduled send), 3 saves the draft, 4 discards it, 5 is the notice's Undo of a send. A SEND intent shared into the
 * app opens it pre-filled; closing or sending drops the shared intent.
 */
public final class ComposeSheet implements Action, Action1, Action4, Action5 {
    public final int kind;
    public final MailboxViewModel viewModel;
    public final MainActivity activity;
    public final StateHolder composing;

    public ComposeSheet(MailboxViewModel viewModel, MainActivity activity, StateHolder composing, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
        this.composing = composing;
    }

    /** Draws the compose sheet while it is open (opened, a draft picked, or a shared intent). */
    public static void render(MailboxViewModel viewModel, MainActivity activity, StateHolder composing, CalendarAccountData state, Composer composer) {
        android.content.Intent share = (android.content.Intent) activity.sharedIntent.getValue();
        // The sheet shows if any one of three is true: composing is set, a shared intent is
        // waiting, or a draft is being edited; all three must be cleared for it to disappear.
        if (((Boolean) composing.getValue()).booleanValue() || share != null || state.editingDraft != null) {
            // Each branch opens a replace group with its own key, so the composer's slots stay
            // aligned whether or not the sheet is drawn.
            composer.startReplaceGroup(1853402113);
            // The draft id is "" when no draft is being edited.
            MailListKt.ComposeScreen(share, state.editingDraft, state.signature, state.signatureEnabled, state.composeAttachmentUris,
                    state.messages, Collections.emptyMap(), state.editingDraft != null ? state.editingDraft.id : "", state.contacts,
                    new ComposeSheet(viewModel, activity, composing, 1), new ComposeSheet(viewModel, activity, composing, 2),
                    new ComposeSheet(viewModel, activity, composing, 3), new ComposeSheet(viewModel, activity, composing, 4), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1853532077);
            composer.endReplaceGroup();
        }
        // While a send waits out its window the notice reads "Sending…" and offers Undo.
        if ("Undo".equals(state.statusActionLabel) && "Sending\u2026".equals(state.statusMessage)) {
            composer.startReplaceGroup(1853611042);
            TextKt.Text("Undo", Mods.padding(Mods.clickable(EmptyModifier.INSTANCE, true, new ComposeSheet(viewModel, activity, composing, 5)), 16f, 10f),
                    ColorTokens.headline, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1853682110);
            composer.endReplaceGroup();
        }
    }

    /**
     * Clears all three things that keep the sheet open or filled: the flag, the shared intent, and
     * the view model's pending items.
     */
    private void close() {
        this.composing.setValue(Boolean.FALSE);
        this.activity.sharedIntent.setValue(null);
        this.viewModel.clearPendingItems();
    }

    @Override
    public Object invoke() {
        // Only kind 5 undoes a send; every other kind that reaches invoke() closes the sheet.
        if (this.kind == 5) {
            this.viewModel.undoSend();
        } else {
            close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        // Kind 0 with a String goes to composeTo for a new draft to that address; kind 0 with
        // anything else just opens the sheet.
        if (this.kind == 0 && arg instanceof String) {
            this.viewModel.composeTo((String) arg);
        } else if (this.kind == 0) {
            this.composing.setValue(Boolean.TRUE);
        } else {
            // Every other kind takes the argument as a draft id, so it must be a String; the draft
            // is deleted and the sheet closed.
            this.viewModel.deleteDrafts(Collections.singletonList((String) arg));
            close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object draftKey, Object recipients, Object subject, Object body) {
        // Saving leaves the sheet open and does not touch composing.
        this.viewModel.saveComposeDraft((String) draftKey, (MailRecipients) recipients, (String) subject, (String) body);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object draftKey, Object recipients, Object subject, Object body, Object optionsArg) {
        SendOptions options = (SendOptions) optionsArg;
        // Sending clears the shared intent and the pending items, but composing is handed to
        // SendMessageFunction instead of being cleared here. The body goes last in the k call.
        this.activity.sharedIntent.setValue(null);
        this.viewModel.clearPendingItems();
        new SendMessageFunction(this.viewModel, this.composing).k((MailRecipients) recipients, "", subject, options.attachments,
                draftKey, options.scheduledAt, body);
        return Unit.INSTANCE;
    }
}
