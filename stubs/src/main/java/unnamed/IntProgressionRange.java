package unnamed;

/**
 * Stands in for kotlin.ranges.IntProgression / IntRange under the name the renamed code uses
 * (IntProgressionRange): first..last by step; start and end are the same bounds as IntRange names them.
 */
public class IntProgressionRange {
    public static final IntProgressionRange EMPTY = new IntProgressionRange(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;
    public final int start;
    public final int end;

    /**
     * Unlike Kotlin, this accepts step 0 and keeps last unaligned to the step.
     */
    public IntProgressionRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
        this.start = first;
        this.end = last;
    }
}
