/*
 * A composable body, invoked with a composer and change bits, whose work depends on kind. Kinds 5
 * and 4 call back into CalendarViews: the three stored objects are cast to the types those calls
 * expect, and the stored change bits are passed with bit 0 set. Any other kind draws the recovery
 * column, reading first as the words, second as the detail and third as the acknowledged state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Kind 5: restart block of CalendarViews.EventChip. Kind 4: restart block of
 * CalendarViews.EventEditor. Kind 0: the recovery dialog's text: the recovery words, the detail
 * line and the switch that acknowledges the words were written down.
 */
public final class EventChipBlock implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public EventChipBlock(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * For callers with no stored change bits; changed starts at 0.
     */
    public EventChipBlock(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 5:
                CalendarViews.EventChip((CalendarEvent) this.first, (bu1) this.second, (pu0) this.third, composer, y75.a(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                CalendarViews.EventEditor((CalendarEvent) this.first, (pu0) this.second, (ru0) this.third, composer, y75.a(this.changed | 1));
                return Unit.INSTANCE;
            default: {
                // Bit 0 and whether the low two bits differ from 2 go to S. When S returns false,
                // V is called and nothing is drawn this pass.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                String words = (String) this.first;
                String detail = (String) this.second;
                rw1 acknowledged = (rw1) this.third;
                Layouts.column(composer, null, new mi(12.0F, new c(1)), null, (Function2) (c1, ch) -> {
                    bw0 column = (bw0) c1;
                    k43.b(words, null, 0L, 0L, bt0.n, 0L, null, 0L, 0, false, 0, 0, ((lc3) column.j(nc3.a)).j, column, 0, 0, 131054);
                    // An empty or whitespace-only detail skips the muted line. Each branch passes
                    // its own constant to b0 before both join at p(false).
                    if (!StringsKt.isBlank(detail)) {
                        column.b0(-1171356392);
                        k43.b(detail, null, ColorTokens.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, column, 0, 0, 262138);
                    } else {
                        column.b0(-1171198061);
                    }
                    column.p(false);
                    Object onToggle = column.P();
                    // The toggle handler is rebuilt and stored through l0 only when
                    // f(acknowledged) is true or P returned c40.a. Otherwise the handler from P is
                    // reused.
                    if (column.f(acknowledged) || onToggle == c40.a) {
                        onToggle = new AcknowledgeToggle(acknowledged);
                        column.l0(onToggle);
                    }
                    final Object toggle = onToggle;
                    Layouts.row(column, x84.k(vs2.a, 0.0F, 4.0F, 0.0F, 0.0F, 13), new mi(8.0F, new c(1)), st4.s, (Function2) (c2, ch2) -> {
                        bw0 row = (bw0) c2;
                        // The switch reads acknowledged each time the row is drawn, and a flip
                        // writes back through the same handler.
                        Material.toggle(row, (Boolean) acknowledged.getValue(), toggle, null, true);
                        k43.b("I have written these words down", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, row, 0, 0, 262142);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }

    /** The acknowledge switch: stores whether the words were written down. */
    static final class AcknowledgeToggle implements ru0 {
        final rw1 acknowledged;

        AcknowledgeToggle(rw1 acknowledged) {
            this.acknowledged = acknowledged;
        }

        @Override
        public Object invoke(Object checked) {
            // Stored as passed; the switch casts it back to Boolean on its next read.
            this.acknowledged.setValue(checked);
            return Unit.INSTANCE;
        }
    }
}
