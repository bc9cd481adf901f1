/*
 * Draws one stored string through k43.b, or calls composer.V() when composer.S rejects the changed
 * bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog slot or chip label that is one text (kind 0 the recovery dialog's title, 3 the text
 * dialog's text, 6 a calendar view chip's label).
 */
public final class ls implements Function2 {
    public final String text;
    public final int kind;

    public ls(String text, int kind, byte marker) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Only the text and the composer change from one call to the next; every other
            // argument to k43.b is a fixed constant.
            k43.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
