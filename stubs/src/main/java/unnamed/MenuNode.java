package unnamed;

/**
 * Stand-in for a renamed Jetpack Compose Modifier.Node, MenuNode: the node SingleValueState creates
 * and updates, holding its value and a weight. The Compose stand-in does not run modifier nodes.
 */
public final class MenuNode extends ModifierNodeBase {
    public MenuValue value;
    public float weight;
}
