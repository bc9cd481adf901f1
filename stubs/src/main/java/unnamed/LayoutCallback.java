package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's MeasureResult rulers block. */
public interface LayoutCallback extends Function1 {
}
