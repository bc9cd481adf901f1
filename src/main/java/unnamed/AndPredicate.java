/*
 * Joins two Modifier values into one. all() holds only when both halves hold, and foldIn() runs
 * the first half's fold and feeds its result into the second. Equality, hashing and the bracketed
 * text form are built from the pair in order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AndPredicate implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public AndPredicate(Modifier modifier, Modifier modifier2) {
        this.first = modifier;
        this.second = modifier2;
    }

    @Override
    public final boolean all(Function1 function1) {
        // Short-circuits, so second is never asked when first already fails.
        return first.all(function1) && second.all(function1);
    }

    @Override
    public final Object foldIn(Function2 function2, Object obj) {
        // Order matters: the accumulator second receives is whatever first's fold produced from
        // obj.
        Object folded = first.foldIn(function2, obj);
        return second.foldIn(function2, folded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate other = (AndPredicate) obj;
            Modifier otherFirst = other.first;
            if (first.equals(otherFirst) && Intrinsics.areEqual(second, other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weights second by 31, so swapping the two halves usually changes the hash, which matches
        // the order-sensitive equals.
        return first.hashCode() + (second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return EncoderConfig.appendAndClose(new StringBuilder("["), (String) foldIn(Folds.toStringOp, ""), ']');
    }
}
