package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy under the alias Defaults0 (the Row/Column/Box policies implement it). */
public interface Defaults0 extends MeasurePolicy {
}
