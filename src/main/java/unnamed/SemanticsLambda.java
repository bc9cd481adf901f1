/*
 * Semantics block whose invoke always sets the receiver's traversal-group flag to true, so its
 * children are read together before focus moves past the node.
 */
package unnamed;

import kotlin.Unit;

/** Semantics blocks of the compose screen and its editor (kinds 26 to 29): each marks its node a traversal group. */
public final class SemanticsLambda implements ru0 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsSetters.setTraversalGroup(receiver, true);
        return Unit.INSTANCE;
    }
}
