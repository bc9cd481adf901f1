/*
 * Holds two single-argument functions as an immutable pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutPair {

    public final Function1 first;
    public final Function1 second;

    public LayoutPair(Function1 a, Function1 b) {
        super();
        this.first = a;
        this.second = b;
    }
}
