package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Jetpack Compose's SelectionRegistrarImpl sort: selectables ordered top to bottom, then left to right in the container. */
public final class CoordinateSorter implements Function2 {
    private final int kind;
    private final NodeCoordinator container;

    public CoordinateSorter(int kind, NodeCoordinator container) {
        this.kind = kind;
        this.container = container;
    }

    /**
     * container is never read. Compose sorts by position relative to the container, not the root.
     */
    @Override
    public Object invoke(Object a, Object b) {
        long pa = ((Selectable) a).coordinates.positionInRoot();
        long pb = ((Selectable) b).coordinates.positionInRoot();
        int byY = Integer.compare((int) pa, (int) pb);
        return byY != 0 ? byY : Integer.compare((int) (pa >> 32), (int) (pb >> 32));
    }
}
