package unnamed;

/** Stand-in for Jetpack Compose's Modifier: the leaf alias that every modifier implements (assignable to all modifier aliases). */
public interface Modifier2 extends Modifier, bu1, UiModifier, ModifierChain {
}
