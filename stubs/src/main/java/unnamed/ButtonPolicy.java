package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias ButtonPolicy (the Row/Column/Box policies implement it). */
public interface ButtonPolicy extends MeasurePolicy {
}
