/*
 * Two composable bodies, chosen by kind, share one skip check at the top. Kind 0 treats value as
 * the rw1 flag behind the delete confirmation and passes a remembered ConfirmDeleteAction to
 * op4.c. Kind 1 treats value as the CalendarEvent whose title goes to k43.b. notEditable is read
 * only by kind 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The event details' other slots: kind 0 the dismiss button, "Delete" (asks for confirmation) for
 * an event this account may change and nothing otherwise; kind 1 the title, the event's title.
 */
public final class st implements Function2 {
    public final boolean notEditable;
    /**
     * Holds an rw1 for kind 0 and a CalendarEvent for kind 1; a value of the other type fails with
     * ClassCastException.
     */
    public final Object value;
    public final int kind;

    public st(boolean notEditable, Object value, int kind) {
        this.notEditable = notEditable;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            if (this.notEditable) {
                composer.b0(-1031427590);
            } else {
                composer.b0(-1031353121);
                rw1 confirmDelete = (rw1) this.value;
                Object onDelete = composer.P();
                // The action is rebuilt only when confirmDelete changed or P returned c40.a;
                // otherwise the one returned by P is reused.
                if (composer.f(confirmDelete) || onDelete == c40.a) {
                    onDelete = new ConfirmDeleteAction(confirmDelete);
                    composer.l0(onDelete);
                }
                op4.c(onDelete, null, false, null, null, null, ComposeParts.delete, composer, 805306368, 510);
            }
            composer.p(false);
        } else {
            k43.b(((CalendarEvent) this.value).title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 48, 129022);
        }
        return Unit.INSTANCE;
    }

    /** Opens the delete confirmation. */
    static final class ConfirmDeleteAction implements pu0 {
        final rw1 confirmDelete;

        ConfirmDeleteAction(rw1 confirmDelete) {
            this.confirmDelete = confirmDelete;
        }

        /**
         * Only ever writes TRUE; nothing in this class sets the flag back.
         */
        @Override
        public Object a() {
            this.confirmDelete.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}
