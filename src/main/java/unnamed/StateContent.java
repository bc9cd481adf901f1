/*
 * Composable slot that draws one of four things from the mailbox state, chosen by kind, and
 * returns early when the composer allows skipping. Kinds 0 and 3 draw fixed content, 2 reads
 * selectedStarred, and the default branch counts threads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mailbox slots drawn from the screen state, by kind: 0 the offline banner's text, 2 the reader's
 * star icon (filled colour while the conversation is starred), 3 the list's mark-all-read icon,
 * 4 the empty-trash confirmation's text with the number of conversations in trash.
 */
public final class StateContent implements Function2 {
    public final CalendarAccountData state;
    public final int kind;

    public StateContent(CalendarAccountData state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Returning right after skipToGroupEnd keeps the previous output when the group need not
        // run again.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CalendarAccountData state = this.state;
        switch (this.kind) {
            case 0: {
                TextStyle style = ((Typography) composer.consume(TypographyLocals.local)).labelMedium;
                Texts.text("Offline", Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.instance), 14.0F, 6.0F), MailColors.highlight, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                break;
            }
            case 2: {
                boolean starred = state.selectedStarred;
                // The description and the tint both follow the flag: starred gives "Unstar" in the
                // highlight colour, otherwise "Star" in the secondary text colour.
                IconKt.Icon(Glyphs.star(), starred ? "Unstar" : "Star", null, starred ? MailColors.highlight : MailColors.secondaryText, composer, 0, 4);
                break;
            }
            case 3:
                IconKt.Icon(Glyphs.inbox(), "Mark all as read", null, 0L, composer, 0, 12);
                break;
            // Every kind other than 0, 2 and 3, including 1, falls here and shows the trash count.
            default: {
                int count = state.threads.size();
                // Only a count of 1 is written in the singular; any other count, 0 included, goes
                // through suffixNumber with the plural ending.
                String text = count == 1 ? "1 conversation will be deleted permanently."
                        : NumberText.suffixNumber(count, " conversations will be deleted permanently.");
                Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
