/*
 * Draws a tappable option row through nested composable callbacks. optionRow builds the row and
 * hands the composer to Body, which draws the radio dot and passes the title and note to Texts2
 * for the text column. Each call sits in a restart group. When the composer ends that group with a
 * scope, the scope gets a block that repeats the same call, so the row can be redrawn on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A choice row of the rule editor: a radio mark, the title and an optional note under it; tapping picks it. */
public final class OptionRows {
    private OptionRows() {
    }

    /** defaults bit 3 leaves the note out. */
    public static void optionRow(String title, boolean selected, Action onClick, String note, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1093541946);
        // Only the drawn subtitle is cleared. The restart block passes the original note and
        // defaults again, so the bit is reapplied on every redraw.
        String subtitle = (defaults & 8) != 0 ? null : note;
        if (composer.shouldExecute(changed & 1, true)) {
            // The whole full-width row is the tap target, so tapping the title or the note also
            // calls onClick.
            Modifier row = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.instance), false, null, onClick, 15), 4.0F, 6.0F);
            Layouts.row(composer, row, Arrangements.start, UiConstants.centerVertically, new Body(title, selected, subtitle));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, flags) -> {
                optionRow(title, selected, onClick, note, (Composer) c, y75.a(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    static final class Body implements Function2 {
        final String title;
        final boolean selected;
        final String note;

        Body(String title, boolean selected, String note) {
            this.title = title;
            this.selected = selected;
            this.note = note;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // One colour serves both ring and fill. A selected row shows a filled accent dot, and
            // an unselected one shows a secondary-coloured ring with a transparent centre.
            long mark = this.selected ? MailColors.accent : MailColors.secondaryText;
            Modifier dot = Backgrounds.background(SizeModifiers.size(EmptyModifier.instance, 12.0F), this.selected ? mark : Colors.TRANSPARENT,
                    RoundedShapes.circle);
            BoxLayout.box(Paddings.paddingSides(Borders.border(dot, 2.0F, mark, RoundedShapes.circle), 0.0F, 0.0F, 10.0F, 0.0F, 11), composer, 0);
            // The weight of 1 gives the text column all the width left after the dot.
            Layouts.column(composer, new WeightModifier(1.0F, true), Arrangements.top, UiConstants.start, new Texts2(this.title, this.note));
            return Unit.INSTANCE;
        }
    }

    static final class Texts2 implements Function2 {
        final String title;
        final String note;

        Texts2(String title, String note) {
            this.title = title;
            this.note = note;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            Texts.text(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            if (this.note != null) {
                TextStyle style = ((Typography) composer.consume(TypographyLocals.local)).labelSmall;
                Texts.text(this.note, null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
        }
    }
}
