package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias ColumnPolicy (the Row/Column/Box policies implement it). */
public interface ColumnPolicy extends MeasurePolicy {
}
