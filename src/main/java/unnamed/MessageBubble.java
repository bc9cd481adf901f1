/*
 * Composes one chat message bubble as a column inside 12-by-8 padding. It holds an optional title
 * and sender line, an optional quoted-reply chip, the body text, one view per attachment, and a
 * time stamp. invoke is the composable body and skips all of it when the composer reports no
 * change. Each optional part opens a group with its own key even when empty, so the group
 * structure stays stable whichever branch runs. Attachment callbacks and the stamp string are
 * remembered and rebuilt only when their inputs change.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import kotlin.text.StringsKt;

public final class MessageBubble implements Lambda2 {

    public final boolean showSender;
    public final boolean isOutgoing;
    public final String text;
    public final MailChatMessage message;
    public final Lambda1 onAction;
    public final Lambda2 content;

    public MessageBubble(
            boolean showSender,
            boolean isOutgoing,
            String text,
            MailChatMessage message,
            Lambda1 onAction,
            Lambda2 content
    ) {
        this.showSender = showSender;
        this.isOutgoing = isOutgoing;
        this.text = text;
        this.message = message;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        ComposeContext composer = (ComposeContext) scope;
        int dirty = (Integer) flags;
        // The low two bits of `dirty` feed shouldRun; the value 2 in those bits passes false as
        // the second argument.
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            MaterialSurface root = MaterialSurface.INSTANCE;
            UiModifier padded = PaddingModifiers.symmetric(root, 12.0F, 8.0F);
            ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(ParcelWriter.TOP, Empty.START, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            Group locals = composer.currentLocals();
            UiModifier materialized = Restart.materialize(composer, padded);
            NodeFactory factory = Appliers.bodyTextStyle;
            // Starts the layout node, creating it on first insertion and reusing it otherwise. The
            // set calls that follow push the measure policy, locals, key hash and modifier onto
            // that node.
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(Appliers.tertiaryColors, composer, measurePolicy);
            NodeUpdater.set(Appliers.secondaryColors, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(Appliers.surfaceColors, composer, keyHashValue);
            NodeUpdater.update(composer, Appliers.iconSet);
            NodeUpdater.set(Appliers.primaryColors, composer, materialized);
            if (this.showSender) {
                composer.startGroup(1833651304);
                LocalKey typography = LocalsKeys.TYPOGRAPHY;
                TextStyleSpec titleStyle = ((AppTheme) composer.consume(typography)).titleStyle;
                TextColors weight = TextColors.EMPHASIS;
                // The title uses 95% white on outgoing bubbles and a fixed name color on incoming
                // ones.
                long textColor = this.isOutgoing ? Black.withAlpha(0.95F, Black.WHITE) : ColorTokens.NAME_COLOR;
                TextViews.text(this.text, null, textColor, 0L, weight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
                // The sender line appears only for incoming messages with a non-blank sender name.
                // Otherwise a 2-unit spacer takes its place.
                if (!this.isOutgoing && !StringsKt.isBlank(this.message.senderName)) {
                    composer.startGroup(1834193339);
                    String senderLabel = this.message.senderName;
                    TextStyleSpec captionStyle = ((AppTheme) composer.consume(typography)).captionStyle;
                    TextViews.text(senderLabel, PaddingModifiers.edges(root, 0F, 0F, 0F, 4F, 7), ColorTokens.MUTED_COLOR, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 48, 24960, 110584);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1834594448);
                    Spacers.spacer(composer, SizeModifiers.height(root, 2F));
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // The empty group keeps the slot layout matching the branch that shows the sender
                // block.
                composer.startGroup(1834686301);
                composer.endGroup(false);
            }
            String replyToId = this.message.detail;
            // The quoted reply is shown only when both the replied-to id and its text are
            // non-blank.
            if (!StringsKt.isBlank(replyToId) && !StringsKt.isBlank(this.message.replyToText)) {
                composer.startGroup(1834829242);
                // The reply chip uses 18% white on outgoing bubbles and a chip color otherwise,
                // with 8-unit rounded corners and full width.
                long chipColor = this.isOutgoing ? Black.withAlpha(0.18F, Black.WHITE) : ColorTokens.CHIP_COLOR;
                RoundedShape shape = CornerShapes.rounded(8F);
                Surfaces.surface(PaddingModifiers.edges(root, 0F, 0F, 0F, 6F, 7).then(SizeModifiers.FILL_WIDTH), shape, chipColor, 0L, 0F, 0F, null,
                        ComposableLambdas.remember(679956568, new MessageLambda(this.message, 0), composer), composer, 12582918, 120);
                composer.endGroup(false);
            } else {
                composer.startGroup(1835864797);
                composer.endGroup(false);
            }
            // Body text is skipped when blank, e.g. for a message that only carries attachments.
            if (!StringsKt.isBlank(this.message.text)) {
                composer.startGroup(1835915606);
                TextStyleSpec bodyStyle = ((AppTheme) composer.consume(LocalsKeys.TYPOGRAPHY)).bodyStyle;
                TextViews.text(this.message.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
                composer.endGroup(false);
            } else {
                composer.startGroup(1836014589);
                composer.endGroup(false);
            }
            // All attachments share one group. Each iteration remembers its callback and recreates
            // it only when onAction or that attachment changed.
            composer.startGroup(59227760);
            Iterator attachments = this.message.attachments.iterator();
            while (attachments.hasNext()) {
                AttachmentRef attachment = (AttachmentRef) attachments.next();
                Lambda1 onAction = this.onAction;
                // The non-short-circuit | makes both changed checks run every time, so each
                // records its value.
                boolean invalid = composer.changed(onAction) | composer.changed(attachment);
                Object callback = composer.rememberedValue();
                if (invalid || callback == ComposerEmpty.VALUE) {
                    callback = new AttachmentCallback(onAction, attachment, 0);
                    composer.updateRememberedValue(callback);
                }
                AttachmentViews.attachment(attachment, this.isOutgoing, (Action) callback, this.content, composer, 0);
            }
            composer.endGroup(false);
            // The stamp is recomputed only when the creation time, the status or the direction
            // changes.
            boolean invalidStamp = composer.changedLong(this.message.createdAt) | composer.changed(this.message.status) | composer.changedBoolean(this.isOutgoing);
            Object stamp = composer.rememberedValue();
            if (invalidStamp || stamp == ComposerEmpty.VALUE) {
                StringBuilder builder = new StringBuilder();
                // Style 3 is DateFormat.SHORT, giving a short local time of createdAt in the
                // default locale.
                builder.append(DateFormat.getTimeInstance(3).format(new Date(this.message.createdAt)));
                // Only outgoing messages get a status suffix, e.g. "2:05 PM · Delivered". Any
                // status not listed shows "On this device".
                if (this.isOutgoing) {
                    builder.append(" · ");
                    String statusLabel;
                    switch (this.message.status) {
                        case "failed":
                            statusLabel = "Failed";
                            break;
                        case "queued":
                            statusLabel = "Sending…";
                            break;
                        case "delivered":
                            statusLabel = "Delivered";
                            break;
                        case "read":
                            statusLabel = "Read";
                            break;
                        case "sent":
                            statusLabel = "Sent";
                            break;
                        default:
                            statusLabel = "On this device";
                            break;
                    }
                    builder.append(statusLabel);
                }
                stamp = builder.toString();
                composer.updateRememberedValue(stamp);
            }
            String stampText = (String) stamp;
            TextStyleSpec captionStyle = ((AppTheme) composer.consume(LocalsKeys.TYPOGRAPHY)).captionStyle;
            // The stamp color follows the title rule: 85% white on outgoing bubbles and muted
            // otherwise.
            long stampColor = this.isOutgoing ? Black.withAlpha(0.85F, Black.WHITE) : ColorTokens.MUTED_COLOR;
            TextViews.text(stampText, PaddingModifiers.edges(root, 0F, 4F, 0F, 0F, 13), stampColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
            composer.endGroup(true);
        } else {
            // When nothing changed, the whole bubble's group is skipped.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
