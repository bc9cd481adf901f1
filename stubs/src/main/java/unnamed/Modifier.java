package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's Modifier: an ordered chain of elements (ModifierElement), outer
 * first. Root of the aliases bu1, UiModifier, ModifierChain and Modifier2 (the leaf every modifier
 * implements).
 */
public interface Modifier {
    /** Appends this modifier's elements to out. */
    void collect(List<Object> out);

    default Modifier2 then(Object other) {
        return ModifierList.combine(this, (Modifier) other);
    }

    default boolean all(Function1 predicate) {
        for (Object e : elements(this)) {
            if (!(Boolean) predicate.invoke(e)) {
                return false;
            }
        }
        return true;
    }

    default boolean any(Function1 predicate) {
        for (Object e : elements(this)) {
            if ((Boolean) predicate.invoke(e)) {
                return true;
            }
        }
        return false;
    }

    default Object foldIn(Object initial, Function2 operation) {
        Object acc = initial;
        for (Object e : elements(this)) {
            acc = operation.invoke(acc, e);
        }
        return acc;
    }

    default Object foldOut(Object initial, Function2 operation) {
        List<Object> list = elements(this);
        Object acc = initial;
        for (int i = list.size() - 1; i >= 0; i--) {
            acc = operation.invoke(list.get(i), acc);
        }
        return acc;
    }

    static List<Object> elements(Modifier modifier) {
        ArrayList<Object> out = new ArrayList<>();
        if (modifier != null) {
            modifier.collect(out);
        }
        return out;
    }
}
