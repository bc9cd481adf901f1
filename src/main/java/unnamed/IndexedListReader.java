/*
 * Function that looks up the given index in a list, discards the element and returns null; both
 * modes behave the same.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedListReader implements Function1 {
    public final int mode;
    public final List list;

    public IndexedListReader(int i, List list) {
        this.mode = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        List list = this.list;
        switch (i) {
            case 0:
                // On a java.util.List, an out-of-range index throws IndexOutOfBoundsException
                // here.
                list.get(((Number) obj).intValue());
                return null;
            default:
                list.get(((Number) obj).intValue());
                return null;
        }
    }
}
