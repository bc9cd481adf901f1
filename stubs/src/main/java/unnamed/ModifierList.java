package unnamed;

import java.util.List;

/** Stand-in for Jetpack Compose's CombinedModifier: outer then inner. */
final class ModifierList implements Modifier2 {
    private final Modifier outer;
    private final Modifier inner;

    private ModifierList(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    static Modifier2 combine(Modifier outer, Modifier inner) {
        if (inner == null || inner instanceof EmptyModifier) {
            return outer instanceof Modifier2 ? (Modifier2) outer : new ModifierList(outer, EmptyModifier.INSTANCE);
        }
        if (outer == null || outer instanceof EmptyModifier) {
            return inner instanceof Modifier2 ? (Modifier2) inner : new ModifierList(EmptyModifier.INSTANCE, inner);
        }
        return new ModifierList(outer, inner);
    }

    @Override
    public void collect(List<Object> out) {
        outer.collect(out);
        inner.collect(out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierList && ((ModifierList) other).outer.equals(outer) && ((ModifierList) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        // This stub multiplies the outer hash by 31, where Compose's CombinedModifier multiplies
        // the inner one, so hash values differ from Compose's.
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
