/*
 * Kind 1 marks the given semantics receiver as a traversal group. Every other kind ignores value
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Two no-op lambdas of the compose screen: kind 0 the read-only sender field's onValueChange (the
 * sender is picked from its menu), kind 1 the "To" field's semantics block.
 */
public final class ZeroSource implements ru0 {
    public final int kind;

    public ZeroSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 1) {
            SemanticsSetters.setTraversalGroup(value, true);
        }
        return Unit.INSTANCE;
    }
}
