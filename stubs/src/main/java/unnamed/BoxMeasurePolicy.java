package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias BoxMeasurePolicy (the Row/Column/Box policies implement it). */
public interface BoxMeasurePolicy extends MeasurePolicy {
}
