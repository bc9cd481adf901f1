package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for kotlin.jvm.functions.Function3 under the alias Callback3 (a composable body with a layout scope: scope, composer, changed). */
public interface Callback3 extends Function3 {
}
