package unnamed;

/** Stand-in for Jetpack Compose's pointer-input modifier nodes: something that handles a tap at (x, y) in its layer. */
public interface PointerElement {
    /** True if the tap was consumed. */
    boolean onTap(LayoutNode node, float x, float y);

    /** True if a long press was consumed. */
    default boolean onLongPress(LayoutNode node, float x, float y) {
        return false;
    }

    /** True if a drag by (dx, dy) was consumed (a swipe across, a pull down). */
    default boolean onDrag(LayoutNode node, float dx, float dy) {
        return false;
    }

    /** A switch's or checkbox's value (a toggleable's); null for other elements. */
    default Boolean toggled() {
        return null;
    }
}
