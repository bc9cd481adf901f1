package unnamed;

/** Stand-in for Jetpack Compose's MeasurePolicy (renamed vr1; BoxPolicy implements it). */
public interface vr1 {
}
