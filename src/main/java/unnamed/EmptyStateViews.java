/*
 * EmptyState is a composable that can restart itself. It builds its dirty flags, then either lays
 * out the two texts in a column or skips. Afterwards it registers a Restart holding its arguments
 * so the composer can call it again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The calendar lists' empty state: a title and a muted line, centred, with room above and below. */
public final class EmptyStateViews {
    private EmptyStateViews() {
    }

    public static final void EmptyState(String title, String text, bu1 modifier, bw0 composer, int changed, int defaults) {
        composer.c0(-1879123422);
        // Bits 4 or 2, and 32 or 16, are added according to composer.f's answer for title and
        // text, on top of the caller's changed flags.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(text) ? 32 : 16);
        // When bit 4 of defaults is set, yt1.a replaces the modifier argument.
        bu1 actualModifier = (defaults & 4) != 0 ? yt1.a : modifier;
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Layouts.column(composer, x84.i(vs2.e(actualModifier), 0.0F, 24.0F, 1), new mi(4.0F, new c(1)), st4.v, (Function2) (c1, ch) -> {
                bw0 column = (bw0) c1;
                k43.b(title, null, 0L, 0L, null, 0L, new f13(3), 0L, 0, false, 0, 0, ((lc3) column.j(nc3.a)).h, column, 0, 0, 130046);
                k43.b(text, null, ColorTokens.textMuted, 0L, null, 0L, new f13(3), 0L, 0, false, 0, 0, ((lc3) column.j(nc3.a)).k, column, 0, 0,
                        130042);
                return Unit.INSTANCE;
            });
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            // Restart keeps the resolved modifier and the original changed flags, and it is stored
            // only when the composer returns a scope.
            scope.d = new Restart(title, text, actualModifier, changed, defaults);
        }
    }

    /** Restart block of EmptyState. */
    static final class Restart implements Function2 {
        final String title;
        final String text;
        final bu1 modifier;
        final int changed;
        final int defaults;

        Restart(String title, String text, bu1 modifier, int changed, int defaults) {
            this.title = title;
            this.text = text;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // The stored changed flags are passed on with their lowest bit set.
            EmptyState(title, text, modifier, (bw0) composer, y75.a(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }
}
