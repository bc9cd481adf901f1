package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias LayoutPolicy (the Row/Column/Box policies implement it). */
public interface LayoutPolicy extends MeasurePolicy {
}
