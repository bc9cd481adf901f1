package unnamed;

import java.util.List;

/** Stand-in for Jetpack Compose's Modifier.Companion: the empty modifier chain that other modifiers are appended to. */
public final class EmptyModifier implements Modifier2, yt1, BaseModifier, ModifierCompanion, ModifierRoot, MaterialSurface {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public void collect(List<Object> out) {
    }

    @Override
    public Modifier2 then(Object other) {
        return ModifierList.combine(this, (Modifier) other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
