package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for kotlin.jvm.functions.Function3 under the alias TriFunction (a content lambda taking its scope: scope, composer, changed). */
public interface TriFunction extends Function3 {
}
