package unnamed;

/** Stand-in for Jetpack Compose's Modifier.Companion under the alias BaseModifier (EmptyModifier implements it). */
public interface BaseModifier extends Modifier {
    EmptyModifier instance = EmptyModifier.INSTANCE;
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
