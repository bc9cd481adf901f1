package unnamed;

/** Stand-in for Jetpack Compose's Modifier.Companion under the alias ModifierRoot (EmptyModifier implements it). */
public interface ModifierRoot extends Modifier {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
