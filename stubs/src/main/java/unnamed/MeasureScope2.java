package unnamed;

/** Stand-in for Jetpack Compose's MeasureScope under the alias MeasureScope2. */
public interface MeasureScope2 extends MeasureScope {
}
