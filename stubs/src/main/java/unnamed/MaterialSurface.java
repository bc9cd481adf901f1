package unnamed;

/** Stand-in for Jetpack Compose's Modifier.Companion under the alias MaterialSurface (EmptyModifier implements it). */
public interface MaterialSurface extends Modifier {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
