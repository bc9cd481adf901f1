package unnamed;

/**
 * Stand-in for Jetpack Compose's SelectionManager as the selection registrar reports to it: positions
 * are converted into the selection container's coordinates and the dragged range is kept.
 * Positions are packed x in the high and y in the low 32 bits.
 */
public class SelectionState {
    private final NodeCoordinator container;
    private boolean active;
    private long start = -1L;
    private long end = -1L;
    private SelectionAdjustment adjustment;

    public SelectionState(NodeCoordinator container) {
        this.container = container;
    }

    /** A position in from's coordinates, in the container's coordinates. */
    public final long convert(NodeCoordinator from, long position) {
        return q51.c(q51.c(position, from.positionInRoot()), negate(container.positionInRoot()));
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /** Moves the selection to start..end; answers whether it changed. */
    public final boolean update(long start, long end, boolean isStartHandle, SelectionAdjustment adjustment) {
        // Only stores the range; Compose snaps it by the adjustment.
        boolean changed = start != this.start || end != this.end;
        this.start = start;
        this.end = end;
        this.adjustment = adjustment;
        return changed;
    }

    private static long negate(long p) {
        return (long) -(int) (p >> 32) << 32 | -(int) p & 0xffffffffL;
    }
}
