/*
 * Takes a receiver and returns Unit without touching it, the label or the kind; the label is only
 * kept on the instance.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 5, a toolbar button's semantics block: the button is described by its label. The semantics
 * receiver is not modelled here (the semantics modifier is a no-op), so nothing is recorded.
 */
public final class LambdaLabel implements ru0 {
    public final String label;
    public final int kind;

    public LambdaLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
