package unnamed;

/** Stand-in for Jetpack Compose's Measurable under the alias Constraints2 (LayoutNode implements it). */
public interface Constraints2 extends Measurable {
}
