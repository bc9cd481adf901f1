package unnamed;

/** Stand-in for Jetpack Compose's semantics, test-tag, focus and similar modifiers that change nothing drawn or measured here. */
final class NoOpElement extends ModifierElement {
    /**
     * One shared instance keeps no arguments, so test tags, semantics and focus settings are
     * dropped, whereas Compose keeps each in the node's semantics or focus state.
     */
    static final NoOpElement INSTANCE = new NoOpElement();
}
