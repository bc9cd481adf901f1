package unnamed;

/** Stand-in for Jetpack Compose's Modifier under the alias ModifierChain. */
public interface ModifierChain extends Modifier {
}
