package unnamed;

/** Stand-in for Jetpack Compose's MeasureScope under the alias MeasuringScope. */
public interface MeasuringScope extends MeasureScope {
}
