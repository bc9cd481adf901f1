package unnamed;

/** Stand-in for Jetpack Compose's Measurable under the alias MeasurableItem (LayoutNode implements it). */
public interface MeasurableItem extends Measurable {
}
