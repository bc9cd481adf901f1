/*
 * Static accessor returning IntArraySetFactory.create() typed as a Set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> createIntArraySet() {
        return IntArraySetFactory.create();
    }
}
