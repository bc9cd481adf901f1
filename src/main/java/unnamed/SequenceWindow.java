/*
 * Decides whether an item of a packed size fits in the packed space left on the current line,
 * retrying once on a fresh line when it does not.
 */
package unnamed;

public final class SequenceWindow {
    public final WindowPolicy clock;
    public final long baseOffset;
    public final int windowSize;
    public final int limit;

    public SequenceWindow(WindowPolicy clock, long baseOffset, int windowSize, int limit) {
        this.clock = clock;
        this.baseOffset = baseOffset;
        this.windowSize = windowSize;
        this.limit = limit;
    }

    public final WindowPlacement applyWindow(WindowFit fit, boolean wrapped, int itemIndex, int crossOffset, int mainSize, int crossSize) {
        if (fit.hasOverflow) {
            this.clock.getClass();
        }
        return null;
    }

    public final WindowFit computeWindow(boolean wrapped, int itemIndex, long available, IntPair size, int lineIndex, int usedMain, int spacing, boolean isLast, boolean hasNext) {
        int remaining = usedMain + spacing;
        if (size == null) {
            return new WindowFit(true, true);
        }
        long packed = size.packed;
        this.clock.getClass();
        // Overflow when the low half of the size exceeds the low half of the space, or when the
        // line index has reached Integer.MAX_VALUE.
        if (lineIndex >= Integer.MAX_VALUE || (int)(available & 0xFFFFFFFFL) - (int)(packed & 0xFFFFFFFFL) < 0) {
            return new WindowFit(true, true);
        }
        // With itemIndex 0 the item fits without comparing the high halves.
        if (itemIndex == 0 || itemIndex < Integer.MAX_VALUE && (int)(available >> 32) - (int)(packed >> 32) >= 0) {
            Math.max(spacing, (int)(packed & 0xFFFFFFFFL));
            return new WindowFit(false, false);
        }
        if (isLast) {
            return new WindowFit(true, true);
        }
        // Retry on the next line with the remaining space.
        long nextAvailable = IntPair.pack(ConstraintsHolder.getMaxWidth(this.baseOffset), (int)(available & 0xFFFFFFFFL) - this.limit - spacing);
        long nextSize = IntPair.pack((int)(packed >> 32) - this.windowSize, (int)(packed & 0xFFFFFFFFL));
        WindowFit next = this.computeWindow(wrapped, 0, nextAvailable, new IntPair(nextSize), lineIndex + 1, remaining, 0, true, false);
        return new WindowFit(true, next.hasOverflow);
    }
}
