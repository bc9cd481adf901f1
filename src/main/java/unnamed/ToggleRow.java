/*
 * Lays out a full-width settings row inside a restart group. The whole row is clickable and hands
 * the inverted checked value to onChange. Body places a weighted title/note column followed by a
 * switch wired to the same onChange. When a restart scope is returned, its block calls show again
 * with the original arguments, so the defaults rule is applied afresh on every restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A settings row: the title and a note under it, and a switch at the end that hands the new value
 * to onChange. validator checks the quiet-hours time fields ("HH:mm").
 */
public final class ToggleRow {
    public static final TextValidator validator = new TextValidator();

    private ToggleRow() {
    }

    /** defaults bit 3 leaves the row enabled. */
    public static void show(String title, String note, boolean checked, boolean enabled, Function1 onChange, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1472086530);
        // With bit 3 of defaults set, the enabled argument is ignored; for example, defaults 8
        // with enabled false still gives an enabled row.
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        if (composer.shouldExecute(changed & 1, true)) {
            // The whole row toggles, as a toggleable row does.
            Modifier row = Paddings.padding(Mods.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.instance), isEnabled && onChange != null,
                    new MailboxKt.RowToggle(onChange, !checked)), 0.0F, 6.0F);
            // Body receives isEnabled, so the switch follows the same defaults rule as the row.
            // The row click is additionally disabled when onChange is null.
            Layouts.row(composer, row, Arrangements.start, UiConstants.centerVertically, new Body(title, note, checked, isEnabled, onChange));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block passes the original enabled and defaults rather than isEnabled, so
            // isEnabled is recomputed the same way; changed is passed with bit 0 set.
            scope.block = (Function2) (c, flags) -> {
                show(title, note, checked, enabled, onChange, (Composer) c, y75.a(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    static final class Body implements Function2 {
        final String title;
        final String note;
        final boolean checked;
        final boolean enabled;
        final Function1 onChange;

        Body(String title, String note, boolean checked, boolean enabled, Function1 onChange) {
            this.title = title;
            this.note = note;
            this.checked = checked;
            this.enabled = enabled;
            this.onChange = onChange;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // The column gets weight 1 with fill true, so it takes the space the switch leaves and
            // the switch ends up at the row's end.
            Layouts.column(composer, new WeightModifier(1.0F, true), Arrangements.top, UiConstants.start, new OptionRows.Texts2(this.title, this.note));
            Switches.toggle(this.checked, this.onChange, null, this.enabled, null, composer, 0, 20);
            return Unit.INSTANCE;
        }
    }
}
