/*
 * Builds the delete confirmation's cancel button. When composer.S accepts the changed bits, it
 * reuses or rebuilds a pb of kind 3 over the confirmDelete holder and passes it with
 * ComposeParts.cancelDelete to op4.c. Otherwise it calls composer.V().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: the delete confirmation's "Cancel" button, closing the confirmation. */
public final class ii1 implements Function2 {
    public final rw1 confirmDelete;
    public final int kind;

    public ii1(rw1 confirmDelete, int kind) {
        this.confirmDelete = confirmDelete;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.P();
            // Only one captured value is checked, and || skips the c40.a comparison once
            // composer.f reports true.
            if (composer.f(this.confirmDelete) || onClick == c40.a) {
                // A pb of kind 3 sets this holder to FALSE when clicked.
                onClick = new pb(this.confirmDelete, 3);
                composer.l0(onClick);
            }
            op4.c(onClick, null, false, null, null, null, ComposeParts.cancelDelete, composer, 805306368, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
