/*
 * invoke composes a full-width padded row and lets Bar fill it. On every composition Bar builds a
 * new ComposeEmailViewModel over the same shared state flows and gives it to the send button as
 * the click. Bar reads sending and scheduledAt each time to choose the button's enabled state and
 * its label. Sender turns the checked mail into the five-argument ComposeCallbacks call, and a
 * missing schedule time becomes 0.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The compose screen's bottom bar: attach (opens the file picker), schedule (shows or hides the
 * schedule choices) and the send button ("Schedule" while a time is chosen), disabled while a
 * send is running. Sending runs the screen's checks (ComposeEmailViewModel); mail that passes goes
 * to the send callback as (draft key, recipients, subject, body, SendOptions).
 */
public final class ComposeBody implements Function2 {
    public final PermissionRequester picker;
    public final MutableAttachmentFlow showSchedule;
    public final MutableAttachmentFlow scheduledAt;
    public final MutableAttachmentFlow to;
    public final MutableAttachmentFlow toInput;
    public final MutableAttachmentFlow cc;
    public final MutableAttachmentFlow ccInput;
    public final MutableAttachmentFlow bcc;
    public final MutableAttachmentFlow bccInput;
    public final MutableAttachmentFlow error;
    public final MutableAttachmentFlow subject;
    public final MutableAttachmentFlow body;
    public final MutableAttachmentFlow attachments;
    public final ComposeCallbacks onSend;
    /**
     * Handed unchanged to the send check, so the sent mail carries the key of the draft it came
     * from.
     */
    public final String draftKey;
    public final MutableAttachmentFlow from;
    public final MutableAttachmentFlow sending;

    public ComposeBody(PermissionRequester picker, MutableAttachmentFlow showSchedule, MutableAttachmentFlow scheduledAt, MutableAttachmentFlow to,
            MutableAttachmentFlow toInput, MutableAttachmentFlow cc, MutableAttachmentFlow ccInput, MutableAttachmentFlow bcc, MutableAttachmentFlow bccInput,
            MutableAttachmentFlow error, MutableAttachmentFlow subject, MutableAttachmentFlow body, MutableAttachmentFlow attachments, ComposeCallbacks onSend,
            String draftKey, MutableAttachmentFlow from, MutableAttachmentFlow sending) {
        this.picker = picker;
        this.showSchedule = showSchedule;
        this.scheduledAt = scheduledAt;
        this.to = to;
        this.toInput = toInput;
        this.cc = cc;
        this.ccInput = ccInput;
        this.bcc = bcc;
        this.bccInput = bccInput;
        this.error = error;
        this.subject = subject;
        this.body = body;
        this.attachments = attachments;
        this.onSend = onSend;
        this.draftKey = draftKey;
        this.from = from;
        this.sending = sending;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Follows the usual Compose restart check: when shouldExecute says the inputs are
        // unchanged, skipToGroupEnd keeps the previous output instead of rebuilding the row.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Layouts.row(composer, Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.instance), 8.0F, 6.0F), Arrangements.start,
                    UiConstants.centerVertically, new Bar(this));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final class Bar implements Function2 {
        final ComposeBody owner;

        Bar(ComposeBody owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            ComposeBody owner = this.owner;
            // A new Attach is built on each composition; a tap launches the picker.
            IconButtons.iconButton(new Attach(owner.picker), null, false, null, null, new Glyph(Glyphs.attachment(), "Attach files"), composer, 0, 62);
            // The StateToggle is kept in the composer's remembered slot and rebuilt only when
            // showSchedule is a different object or nothing is stored yet, so the button keeps the
            // same click object across recompositions.
            Object toggle = composer.rememberedValue();
            if (composer.changed(owner.showSchedule) || toggle == Composers.empty) {
                toggle = new StateToggle(owner.showSchedule, 20);
                composer.updateRememberedValue(toggle);
            }
            IconButtons.iconButton(toggle, null, false, null, null, new Glyph(Glyphs.calendar(), "Schedule send"), composer, 0, 62);
            // The spacer takes weight 1, so it soaks up the free width and pushes the send button
            // to the end of the row.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            // The flows are passed by position, so this order must match the ComposeEmailViewModel
            // constructor; a swap would check or send the wrong field without any compile error.
            ComposeEmailViewModel send = new ComposeEmailViewModel(new Sender(owner.onSend), owner.draftKey, owner.sending, owner.to, owner.toInput, owner.cc,
                    owner.ccInput, owner.bcc, owner.bccInput, owner.subject, owner.body, owner.attachments, owner.error, owner.scheduledAt, owner.from);
            // Any time above 0 counts as scheduled; 0 or less means send now. Example: 0 gives
            // "Send", and a future millisecond time gives "Schedule".
            boolean scheduled = MailListKt.longState(owner.scheduledAt) > 0L;
            // The button is enabled as the negation of sending, so taps do nothing while a send is
            // running; sending must hold a Boolean or this cast fails.
            Buttons.filledButton(send, null, !(Boolean) owner.sending.getValue(), null, null, null, null, null, new TextLabel(scheduled ? "Schedule" : "Send"),
                    composer, 0, 506);
            return Unit.INSTANCE;
        }
    }

    static final class Attach implements Action {
        final PermissionRequester picker;

        Attach(PermissionRequester picker) {
            this.picker = picker;
        }

        @Override
        public Object invoke() {
            this.picker.launch("*/*");
            return Unit.INSTANCE;
        }
    }

    /** Hands validated mail to the screen's send callback. */
    static final class Sender implements MailSender {
        final ComposeCallbacks onSend;

        Sender(ComposeCallbacks onSend) {
            this.onSend = onSend;
        }

        @Override
        public void send(MailRecipients recipients, String subject, String body, List attachments, String draftKey, Long scheduledAt, String from) {
            // draftKey moves to the first position, and a null scheduledAt becomes 0L, the same
            // "not scheduled" value the button label tests for.
            this.onSend.invoke(draftKey, recipients, subject, body, new SendOptions(attachments, scheduledAt == null ? 0L : scheduledAt, from));
        }
    }
}
