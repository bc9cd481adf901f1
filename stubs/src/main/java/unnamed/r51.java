package unnamed;

import java.util.Iterator;

/** Stands in for kotlin.ranges.IntRange under its obfuscated name: first..last, step 1; iterator() is an s51. */
public class r51 extends IntProgressionRange implements Iterable<Integer> {
    public r51(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new s51(first, last, step);
    }
}
