package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 under the alias Callback1 (a text field's onValueChange, an editor's change listener). */
public interface Callback1 extends Function1 {
}
