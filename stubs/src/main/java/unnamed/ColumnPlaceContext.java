package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's column placement block: each child at its y position, aligned across by the column's horizontal alignment or its own. */
public final class ColumnPlaceContext implements Function1 {
    private final Placeable2[] placeables;
    private final Object policy;
    private final int width;
    private final MeasureScope2 scope;
    private final int[] positions;

    public ColumnPlaceContext(Placeable2[] placeables, Object policy, int width, MeasureScope2 scope, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.scope = scope;
        this.positions = positions;
    }

    @Override
    public Object invoke(Object placementScope) {
        Object alignment = null;
        try {
            alignment = policy.getClass().getField("horizontalAlignment").get(policy);
        } catch (ReflectiveOperationException ignored) {
            // no alignment: start
        }
        PlacementScope s = (PlacementScope) placementScope;
        for (int i = 0; i < placeables.length; i++) {
            Placeable2 p = placeables[i];
            if (p != null) {
                // Only the column's horizontalAlignment is used, so a child's own align modifier
                // has no effect here, unlike Compose's Column.
                s.place(p, Alignments2.crossOffset(alignment, p.width, width, true, scope.getLayoutDirection()), positions[i]);
            }
        }
        return Unit.INSTANCE;
    }
}
