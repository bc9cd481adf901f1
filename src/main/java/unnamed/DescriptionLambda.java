/*
 * Invoked on a semantics receiver, it sets that receiver's content description to the stored text
 * and returns Unit, so the row is announced by that text.
 */
package unnamed;

import kotlin.Unit;

/** Semantics of a conversation row (kind 3): its spoken description. */
public final class DescriptionLambda implements Action1 {
    public final String description;
    public final int kind;

    public DescriptionLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsSetters.setContentDescription(receiver, this.description);
        return Unit.INSTANCE;
    }
}
