/*
 * Draws three unrelated pieces of the mailbox UI through one Function2 type, picked by whichever
 * constructor built the instance. Every constructor fills kind and five untyped slots, first to
 * fifth, whose meaning depends on kind. invoke and the inner classes cast the slots back to the
 * types that constructor took, so each slot may only be read under its own kind. For kind 2,
 * invoke hands Card a snapshot of the expanded flag, and Card builds ContentRow, AttachmentRow and
 * Open. Discard serves kind 0.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.URLSpan;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Three lambdas of the mailbox screens, by kind. 0: the compose screen's "Discard" confirm
 * button, which marks the draft discarded, closes the confirmation and deletes the draft by its
 * key (onDiscard). 1: the restart block of MailListKt.LabelManagerDialog. 2: the body of a message
 * card: sender and time, then either a two-line preview (collapsed) or the recipients, the text
 * of the message, its links and its attachments (expanded). Tapping a link hands its address to
 * onLinkClick, an attachment (message, attachment, context) to onAttachment, and the request under
 * a notice of attachments the gateway removed (message, null, context).
 */
public final class PanelLambdas implements Function2 {
    /**
     * Always 0, 1 or 2, fixed by the constructor, and used by invoke to pick the branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the restart flags given to the kind 1 constructor; the other constructors set 0.
     */
    public final int changed;

    /**
     * Kind 0 slots: first is onDiscard, second the confirmation's open state, third the sending
     * flag, fourth the discarded flag and fifth the draft key passed to onDiscard.
     */
    public PanelLambdas(Action1 onDiscard, MutableValue confirmOpen, MutableValue sending, MutableValue discarded, String draftKey) {
        this.kind = 0;
        this.first = onDiscard;
        this.second = confirmOpen;
        this.third = sending;
        this.fourth = discarded;
        this.fifth = draftKey;
        this.changed = 0;
    }

    /**
     * Kind 1 slots follow LabelManagerDialog's argument order: labels, then the dismiss, create,
     * rename and delete callbacks.
     */
    public PanelLambdas(ArrayList labels, Action onDismiss, Action onCreate, Action3 onRename, Action2 onDelete, int changed) {
        this.kind = 1;
        this.first = labels;
        this.second = onDismiss;
        this.third = onCreate;
        this.fourth = onRename;
        this.fifth = onDelete;
        this.changed = changed;
    }

    /**
     * Kind 2 slots: the message, the context handed back to onAttachment, the expanded state, the
     * link callback and the attachment callback.
     */
    public PanelLambdas(MailThread message, Context context, MutableValue expanded, Action1 onLinkClick, Action3 onAttachment) {
        this.kind = 2;
        this.first = message;
        this.second = context;
        this.third = expanded;
        this.fourth = onLinkClick;
        this.fifth = onAttachment;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Kind 1 goes straight to LabelManagerDialog with its stored flags, lowest bit set and
        // passed through y75.a, and never reaches the shouldExecute check below.
        if (this.kind == 1) {
            MailListKt.LabelManagerDialog((ArrayList) this.first, (Action) this.second, (Action) this.third, (Action3) this.fourth, (Action2) this.fifth,
                    composer, y75.a(this.changed | 1));
            return Unit.INSTANCE;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            MutableValue sending = (MutableValue) this.third;
            // sending is read during composition. The button is disabled while sending is true and
            // enabled again once a later composition sees it false.
            Buttons.textButton(new Discard(this), null, !(Boolean) sending.getValue(), null, null, null, null, new TextLabel("Discard"), composer, 0, 506);
            return Unit.INSTANCE;
        }
        MailThread message = (MailThread) this.first;
        // Card receives expanded as a plain boolean, so a change to the state reaches the card
        // only through a new composition of this block.
        boolean expanded = (Boolean) ((MutableValue) this.third).getValue();
        Layouts.column(composer, Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.instance), 14.0F, 12.0F), Arrangements.top, UiConstants.start,
                new Card(this, message, expanded));
        return Unit.INSTANCE;
    }

    /** Plain text of the message: its text part, else its HTML without markup. */
    static String bodyText(MailThread message) {
        // Blank text falls back to the HTML. For example, text "  " with html "<p>Hi</p>" gives
        // "Hi" once the markup is removed and the result trimmed. Blank text with null html gives
        // "".
        if (!StringsKt.isBlank(message.text)) {
            return message.text;
        }
        return message.html == null ? "" : Html.fromHtml(message.html, Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    /** The card's column. */
    static final class Card implements Function2 {
        final PanelLambdas owner;
        final MailThread message;
        final boolean expanded;

        Card(PanelLambdas owner, MailThread message, boolean expanded) {
            this.owner = owner;
            this.message = message;
            this.expanded = expanded;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            MailThread message = this.message;
            Typography typography = (Typography) composer.consume(TypographyLocals.local);
            // A blank display name falls back to the sender address.
            String sender = !StringsKt.isBlank(message.senderName) ? message.senderName : message.senderAddress;
            Layouts.row(composer, SizeModifiers.fillMaxWidth(EmptyModifier.instance), Arrangements.start, UiConstants.centerVertically, new ContentRow(sender,
                    MailListKt.formatListTime(message.createdAt), typography));
            String body = bodyText(message);
            // The collapsed and expanded branches open groups with different keys, which keeps the
            // two layouts in separate groups.
            if (!this.expanded) {
                composer.startReplaceGroup(-1102433520);
                Texts.text(body, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 2, 0, typography.bodySmall, composer, 0, 0, 110586);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            composer.startReplaceGroup(-1102213777);
            List recipients = message.recipients;
            if (recipients != null && !recipients.isEmpty()) {
                // A limit of -1 means no limit, so the "..." truncation never applies; recipients
                // ann and bob give "To: ann, bob". A null or empty list draws no line.
                Texts.text("To: " + CollectionsKt.joinToString(recipients, ", ", "", "", -1, "...", null), null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, typography.labelSmall, composer, 0, 0, 131066);
            }
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.instance, 8.0F));
            Texts.text(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyMedium, composer, 0, 0, 131070);
            // The links of the message, each handed to onLinkClick when tapped.
            Spanned html = Html.fromHtml(message.html == null ? "" : message.html, Html.FROM_HTML_MODE_COMPACT);
            // The HTML is parsed again here, separately from bodyText, so links are listed even
            // when the text part was shown; null html parses as empty and yields no links. Each
            // link is drawn as its anchor text and reports the span's URL when tapped.
            for (URLSpan link : html.getSpans(0, html.length(), URLSpan.class)) {
                Texts.text(html.subSequence(html.getSpanStart(link), html.getSpanEnd(link)).toString(), Clickables.clickable(EmptyModifier.instance, false, null,
                        (pu0) () -> ((Action1) this.owner.fourth).invoke(link.getURL()), 15), MailColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        typography.bodyMedium, composer, 0, 0, 131064);
            }
            List attachments = message.attachments;
            // A null list draws nothing. Each attachment shows its preview, then a full-width
            // tappable row with its name and status.
            if (attachments != null) {
                for (Object item : attachments) {
                    MailAttachment attachment = (MailAttachment) item;
                    // The group is keyed by attachment.id, so each attachment keeps its own group
                    // as the list changes.
                    composer.startMovableGroup(-395730981, attachment.id);
                    MailListKt.AttachmentPreview(attachment, composer, 0);
                    Layouts.row(composer, Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.instance), false, null,
                            new Open(this.owner, message, attachment), 15), 0.0F, 6.0F), Arrangements.start, UiConstants.centerVertically,
                            new AttachmentRow(attachment, typography));
                    composer.endGroup();
                }
            }
            // Attachments the internet gateway removed: its notice, and the control that asks the sender for the file
            // (onAttachment with no attachment), which says so once it was asked.
            if (!StringsKt.isBlank(message.attachmentNotice)) {
                // Only the label depends on secureFileRequestedAt. Both labels stay clickable, so
                // a tap after a request calls onAttachment again.
                Texts.text(message.attachmentNotice, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodySmall, composer, 0, 0, 131066);
                Texts.text(message.secureFileRequestedAt > 0L ? "Secure file already requested" : "Request secure file", Clickables.clickable(EmptyModifier.instance,
                        false, null, (pu0) () -> ((Action3) this.owner.fifth).invoke(message, null, this.owner.second), 15), MailColors.accent, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, typography.labelLarge, composer, 0, 0, 131064);
            }
            // Closes the expanded group opened above; the collapsed branch closes its own group
            // before returning early.
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    /** Sender and time on one line. */
    static final class ContentRow implements Function2 {
        final String sender;
        final String time;
        final Typography typography;

        ContentRow(String sender, String time, Typography typography) {
            this.sender = sender;
            this.time = time;
            this.typography = typography;
        }

        /**
         * The sender text takes weight 1, so it fills the line and pushes the time to the end.
         */
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Texts.text(this.sender, new WeightModifier(1.0F, true), 0L, 0L, FontWeight.medium, 0L, null, 0L, 2, false, 1, 0, this.typography.titleSmall,
                    composer, 0, 0, 110524);
            Texts.text(this.time, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, this.typography.labelSmall, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
    }

    /** An attachment's name and transfer status. */
    static final class AttachmentRow implements Function2 {
        final MailAttachment attachment;
        final Typography typography;

        AttachmentRow(MailAttachment attachment, Typography typography) {
            this.attachment = attachment;
            this.typography = typography;
        }

        /**
         * The name takes the spare width between the icon and the status label, which comes from
         * MailListKt.attachmentStatusLabel.
         */
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            IconKt.Icon(Glyphs.attachment(), null, Paddings.paddingSides(EmptyModifier.instance, 0.0F, 0.0F, 8.0F, 0.0F, 11), MailColors.secondaryText, composer,
                    0, 0);
            Texts.text(this.attachment.name, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, this.typography.bodyMedium,
                    composer, 0, 0, 110588);
            Texts.text(MailListKt.attachmentStatusLabel(this.attachment), null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    this.typography.labelSmall, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
    }

    /** Tapping an attachment. */
    static final class Open implements Action {
        final PanelLambdas owner;
        final MailThread message;
        final MailAttachment attachment;

        Open(PanelLambdas owner, MailThread message, MailAttachment attachment) {
            this.owner = owner;
            this.message = message;
            this.attachment = attachment;
        }

        /**
         * Passes the context from slot second as the third argument, the same context the
         * secure-file request sends along with a null attachment.
         */
        @Override
        public Object invoke() {
            ((Action3) this.owner.fifth).invoke(this.message, this.attachment, this.owner.second);
            return Unit.INSTANCE;
        }
    }

    /** The discard confirmation. */
    static final class Discard implements Action {
        final PanelLambdas owner;

        Discard(PanelLambdas owner) {
            this.owner = owner;
        }

        /**
         * Sets discarded, then closes the confirmation, and only then calls onDiscard with the
         * draft key, so both states are already updated when the callback runs.
         */
        @Override
        public Object invoke() {
            ((MutableValue) this.owner.fourth).setValue(Boolean.TRUE);
            ((MutableValue) this.owner.second).setValue(Boolean.FALSE);
            ((Action1) this.owner.first).invoke(this.owner.fifth);
            return Unit.INSTANCE;
        }
    }
}
