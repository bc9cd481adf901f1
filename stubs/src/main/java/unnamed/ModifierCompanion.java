package unnamed;

/** Stand-in for Jetpack Compose's Modifier.Companion under the alias ModifierCompanion (EmptyModifier implements it). */
public interface ModifierCompanion extends Modifier {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
