package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's Arrangement implementations (Start, End, Top, Bottom, Center,
 * SpaceBetween, SpaceAround, SpaceEvenly and spacedBy): one class for rows and columns.
 * new SpacedArrangement(space, alignment) is Arrangement.spacedBy(space, alignment); the children
 * then sit at the start, space dp apart.
 */
public class SpacedArrangement implements RowArrangement, VerticalArrangement, ki, ji {
    static final int START_KIND = 0;
    static final int END_KIND = 1;
    static final int CENTER_KIND = 2;
    static final int BETWEEN_KIND = 3;
    static final int AROUND_KIND = 4;
    static final int EVENLY_KIND = 5;

    public static final SpacedArrangement START = new SpacedArrangement(START_KIND, 0f, true);
    public static final SpacedArrangement END = new SpacedArrangement(END_KIND, 0f, true);
    public static final SpacedArrangement TOP = new SpacedArrangement(START_KIND, 0f, false);
    public static final SpacedArrangement BOTTOM = new SpacedArrangement(END_KIND, 0f, false);
    public static final SpacedArrangement CENTER = new SpacedArrangement(CENTER_KIND, 0f, true);
    public static final SpacedArrangement SPACE_BETWEEN = new SpacedArrangement(BETWEEN_KIND, 0f, true);
    public static final SpacedArrangement SPACE_AROUND = new SpacedArrangement(AROUND_KIND, 0f, true);
    public static final SpacedArrangement SPACE_EVENLY = new SpacedArrangement(EVENLY_KIND, 0f, true);

    final int kind;
    final float space;
    final boolean relative;

    SpacedArrangement(int kind, float space, boolean relative) {
        this.kind = kind;
        this.space = space;
        this.relative = relative;
    }

    public SpacedArrangement(float space, Function2 alignment) {
        this(START_KIND, space, true);
    }

    public SpacedArrangement(float space, Object alignment) {
        this(START_KIND, space, true);
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, int[] out) {
        place(density, total, sizes, out, false);
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, Theme direction, int[] out) {
        place(density, total, sizes, out, relative && direction == Theme.Rtl);
    }

    private void place(Density density, int total, int[] sizes, int[] out, boolean mirror) {
        int n = sizes.length;
        int gap = density.roundToPx(space);
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        used += n > 1 ? gap * (n - 1) : 0;
        // Free space never goes below zero, so overflowing children start at the leading edge
        // under END and CENTER too, where Compose's End and Center let them begin before it.
        int free = Math.max(0, total - used);
        float start;
        float between = gap;
        switch (kind) {
            case END_KIND:
                start = free;
                break;
            case CENTER_KIND:
                start = free / 2f;
                break;
            case BETWEEN_KIND:
                start = 0;
                between = n > 1 ? gap + free / (float) (n - 1) : gap;
                break;
            case AROUND_KIND:
                start = n > 0 ? free / (float) n / 2f : 0;
                between = n > 0 ? gap + free / (float) n : gap;
                break;
            case EVENLY_KIND:
                start = free / (float) (n + 1);
                between = gap + start;
                break;
            default:
                start = 0;
                break;
        }
        float pos = start;
        for (int i = 0; i < n; i++) {
            int p = Math.round(pos);
            out[i] = mirror ? total - p - sizes[i] : p;
            pos += sizes[i] + between;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).kind == kind && ((SpacedArrangement) o).space == space
                && ((SpacedArrangement) o).relative == relative;
    }

    @Override
    public int hashCode() {
        return kind * 31 + Float.hashCode(space);
    }
}
