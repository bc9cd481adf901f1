package unnamed;

/** Stand-in for Jetpack Compose's pointer-input modifier nodes: something that handles a tap at (x, y) in its layer. */
public interface PointerElement {
    /** True if the tap was consumed. */
    boolean onTap(LayoutNode node, float x, float y);
}
