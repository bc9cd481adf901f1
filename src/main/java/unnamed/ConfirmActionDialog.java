/*
 * Draws one of two icons for a labelled item, chosen by kind. Kind 0 draws the rename icon
 * labelled "Rename " plus the item's name. Any other kind draws the contact icon labelled "Delete
 * " plus the name, tinted with Dimens.errorColor. Both branches read the Composer and changed
 * flags from the two arguments and skip the group when the composer reports no work.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmActionDialog implements Function2 {
    public final int kind;
    public final CustomLabel item;

    public ConfirmActionDialog(CustomLabel item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CustomLabel item = this.item;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                // shouldExecute receives the low flag bit and whether bits 0-1 differ from 2; for
                // flags 2 the second argument is false.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconKt.Icon(InitialsIcons.icon(), ItemLabels.labelOf("Rename ", item.name), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0, negative values included, takes the delete branch.
            default: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconKt.Icon(ContactIcons.icon(), ItemLabels.labelOf("Delete ", item.name), null, Dimens.errorColor, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
