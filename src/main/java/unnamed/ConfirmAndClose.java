package unnamed;

import kotlin.Unit;

/**
 * The new-label dialog's submit from inside the label picker (kind 3): creates the label through
 * onCreate(name, true), the second argument asking for it to be applied as well, and closes the
 * new-label dialog.
 */
public final class ConfirmAndClose implements Action1 {
    public final Action2 onCreate;
    public final MutableValue open;
    public final int kind;

    public ConfirmAndClose(Action2 onCreate, MutableValue open, int kind) {
        this.onCreate = onCreate;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        this.onCreate.invoke((String) name, Boolean.TRUE);
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
