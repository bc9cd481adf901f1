package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the placement block of a Compose layout modifier that measured its child wider
 * (horizontal, kind 1) or taller (kind 0) by an inset on each side: the child is placed shifted
 * back by one inset.
 */
public final class RowPlacer implements Function1 {
    private final int inset;
    private final int horizontal;
    private final Placeable child;

    public RowPlacer(int inset, int horizontal, Placeable child) {
        this.inset = inset;
        this.horizontal = horizontal;
        this.child = child;
    }

    @Override
    public Object invoke(Object scope) {
        if (horizontal == 1) {
            PlaceScope.placeAt((PlacementScope) scope, child, -inset, 0);
        } else {
            PlaceScope.placeAt((PlacementScope) scope, child, 0, -inset);
        }
        return kotlin.Unit.INSTANCE;
    }
}
