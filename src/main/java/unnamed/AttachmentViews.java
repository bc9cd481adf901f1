/*
 * A single static composable draws the attachment as a column of two text lines: the name, and a
 * detail line built from size, state and progress. It opens a replace group that this same call
 * closes.
 */
package unnamed;

/**
 * A chat attachment inside its bubble: the file's name over its size and transfer state
 * (progress while it moves), the row tappable to open or fetch the file.
 */
public final class AttachmentViews {
    private AttachmentViews() {
    }

    public static void attachment(AttachmentRef attachment, boolean outgoing, Action onClick, Lambda2 content, bw0 composer, int changed) {
        composer.startReplaceGroup(-1304518779);
        Typography typography = (Typography) composer.consume(MaterialTheme.TYPOGRAPHY);
        // Outgoing bubbles get near-opaque white text; incoming ones get the name colour.
        long color = outgoing ? Black.withAlpha(0.95F, Black.WHITE) : ColorTokens.NAME_COLOR;
        MailboxKt.beginNode(composer, Layouts.columnPolicy(SpacedArrangement.TOP, HorizontalAlign.START),
                Mods.padding(Mods.clickable(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), onClick != null, onClick), 0f, 6f, 0f, 0f));
        TextKt.Text(attachment.name, null, color, 0L, FontWeights.EMPHASIS, 0L, null, 0L, 2, false, 1, 0, typography.bodyStyle, composer, 0, 0, 131064);
        long size = attachment.size;
        // Worked example: 1572864 bytes gives "1.5 MB", 2048 gives "2 KB" (integer division, so
        // 2047 gives "1 KB"), and 512 gives "512 B". Locale.US keeps the decimal separator a dot.
        String detail = size >= 1048576L ? String.format(java.util.Locale.US, "%.1f MB", size / 1048576.0) : size >= 1024L ? (size / 1024L) + " KB" : size + " B";
        if (attachment.state != null && !attachment.state.isEmpty()) {
            // A non-empty state is appended after a middle dot. The percentage shows only strictly
            // between 0 and 100: with state S and progress 40 the line reads "2 KB · S 40%", while
            // at 100 it is just "2 KB · S".
            detail = detail + " · " + attachment.state + (attachment.progress > 0 && attachment.progress < 100 ? " " + attachment.progress + "%" : "");
        }
        TextKt.Text(detail, null, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, typography.captionStyle, composer, 0, 0, 131064);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
