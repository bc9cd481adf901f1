package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias wj2 (the Row/Column/Box policies implement it). */
public interface wj2 extends MeasurePolicy {
}
