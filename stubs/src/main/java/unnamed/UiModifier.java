package unnamed;

/** Stand-in for Jetpack Compose's Modifier under the alias UiModifier. */
public interface UiModifier extends Modifier {
}
