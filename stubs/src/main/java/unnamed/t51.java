package unnamed;

/** Stands in for kotlin.ranges.IntRange under its obfuscated name (see IntProgressionRange). */
public class t51 extends IntProgressionRange {
    public t51(int start, int end, int step) {
        super(start, end, step);
    }
}
