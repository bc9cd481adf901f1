package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias RowMeasurePolicy (the Row/Column/Box policies implement it). */
public interface RowMeasurePolicy extends MeasurePolicy {
}
