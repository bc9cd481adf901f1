package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias RowPolicy (the Row/Column/Box policies implement it). */
public interface RowPolicy extends MeasurePolicy {
}
