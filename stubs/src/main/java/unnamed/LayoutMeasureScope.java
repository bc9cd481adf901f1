package unnamed;

/** Stand-in for Jetpack Compose's MeasureScope under the alias LayoutMeasureScope. */
public interface LayoutMeasureScope extends MeasureScope {
}
