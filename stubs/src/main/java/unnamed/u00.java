package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias u00 (the Row/Column/Box policies implement it). */
public interface u00 extends MeasurePolicy {
}
