/*
 * Composable slot content that draws the close glyph as an icon. Its accessibility description is
 * "Remove " plus the label, e.g. "Remove report.pdf".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An attachment chip's remove icon (kind 9), described with the attachment's name. */
public final class Function2Impl implements Function2 {
    public final String label;
    public final int kind;

    public Function2Impl(String label, int kind, byte unused) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low bits of changed decide whether drawing may be skipped. When it is skipped,
        // skipToGroupEnd keeps the composer's group structure in step.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.Icon(Glyphs.close(), "Remove " + this.label, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
