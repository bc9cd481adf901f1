package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's SaveableStateHolderImpl.canBeSaved lambda: asks the parent registry, true without one. */
public final class TypeCheck implements Function1 {
    private final int kind;
    private final BundleStateSaver holder;

    public TypeCheck(int kind, BundleStateSaver holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object value) {
        SaveableHolder parent = holder.saver;
        return parent == null || parent.canBeSaved(value);
    }
}
