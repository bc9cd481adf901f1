/*
 * Composable icon slot whose glyph and description depend on the blocked flag fixed at
 * construction. It draws only when the composer's skip check lets it run, and otherwise skips to
 * the group end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The reader's sender button icon (kind 0): block the sender, or unblock one already blocked. */
public final class SenderContent implements Function2 {
    public final String address;
    public final int kind;
    public final boolean blocked;

    public SenderContent(String address, int kind, boolean blocked) {
        this.address = address;
        this.kind = kind;
        this.blocked = blocked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // One flag picks both parts: blocked gives the person glyph with "Unblock " plus the
            // address, and otherwise the close glyph with "Block " plus the address.
            IconKt.Icon(this.blocked ? Glyphs.person() : Glyphs.close(), (this.blocked ? "Unblock " : "Block ") + this.address, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
