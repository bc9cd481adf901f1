/*
 * Immutable value holding a start and end integer together with a one-argument function named
 * content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemSpec {
    public final int start;
    public final int end;
    public final Function1 content;

    public ItemSpec(int start, int end, Function1 content) {
        this.start = start;
        this.end = end;
        this.content = content;
    }
}
