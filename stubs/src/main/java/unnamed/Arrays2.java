package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stands in for kotlin.collections.ArraysKt (renamed Arrays2): asList, copyInto, fill with null. */
public final class Arrays2 {
    private Arrays2() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void fillNull(Object[] array, int fromIndex, int toIndex) {
        ArraysKt.fill(array, null, fromIndex, toIndex);
    }
}
