/*
 * Routes invoke by kind. Kind 27 reruns the toolbar with the stored changed flags plus bit 0. Kind
 * 28 draws an icon unless the composer can skip. Any other kind throws IllegalStateException
 * naming the kind. first and second hold different types per kind, so the constructor arguments
 * must match the kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the rich-text toolbar. Kind 27 is TextFormatUtils.formatToolbar's restart
 * block (composes the toolbar again with the same arguments). Kind 28 is formatButton's content:
 * the icon, described by the button's label. Kind 13 (PopupDialogContent.showContent's restart)
 * is not handled yet: PopupDialogContent does not compile.
 */
public final class UpdateBlock2 implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public UpdateBlock2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * For callers with no changed flags to keep: changed becomes 0, so the restart passes just bit
     * 0.
     */
    public UpdateBlock2(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        if (this.kind == 27) {
            // Kind 27 ignores changedArg and uses the changed value captured at construction.
            TextFormatUtils.formatToolbar((fv0) this.first, (pu0) this.second, composer, y75.a(this.changed | 1));
            return Unit.INSTANCE;
        }
        if (this.kind != 28) {
            throw new IllegalStateException("UpdateBlock2 kind " + this.kind);
        }
        int flags = (Integer) changedArg;
        // Drawn unless the low two bits of flags equal 2 and the composer permits skipping.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            p21.a((v21) this.first, (String) this.second, null, 0L, composer, 0, 12);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
