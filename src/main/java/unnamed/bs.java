/*
 * Builds the delete confirmation's confirm button. When composer.S accepts the changed bits, it
 * reuses or rebuilds a DeleteAction over the delete callback and the scope holder, then passes
 * that action and ComposeParts.confirmDelete to op4.c. Otherwise it calls composer.V() and draws
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the delete confirmation's "Delete" button, deleting with the chosen scope. */
public final class bs implements Function2 {
    public final ru0 onDelete;
    public final rw1 deleteScope;
    public final int kind;

    public bs(ru0 onDelete, rw1 deleteScope, int kind) {
        this.onDelete = onDelete;
        this.deleteScope = deleteScope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The non-short-circuit | runs composer.f on both captured values, so the second check
            // is never skipped when the first already reports true.
            boolean invalid = composer.f(this.onDelete) | composer.f(this.deleteScope);
            Object onClick = composer.P();
            // A new action is built only when a check reported true or P yielded c40.a; otherwise
            // the object from P is passed on as it is.
            if (invalid || onClick == c40.a) {
                onClick = new DeleteAction(this.onDelete, this.deleteScope);
                composer.l0(onClick);
            }
            op4.c(onClick, null, false, null, null, null, ComposeParts.confirmDelete, composer, 805306368, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only holds the two values; nothing runs until a() is called.
     */
    static final class DeleteAction implements pu0 {
        final ru0 onDelete;
        final rw1 deleteScope;

        DeleteAction(ru0 onDelete, rw1 deleteScope) {
            this.onDelete = onDelete;
            this.deleteScope = deleteScope;
        }

        @Override
        public Object a() {
            // The scope is read when the button is clicked, not when the action is built, so the
            // value the holder has at that moment is the one passed to onDelete.
            this.onDelete.invoke(this.deleteScope.getValue());
            return Unit.INSTANCE;
        }
    }
}
