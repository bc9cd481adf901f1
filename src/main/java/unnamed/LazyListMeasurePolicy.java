/*
 * Measures one child at the given constraints and places it. For beyond-bounds layout it also
 * decides whether a direction code points forward and whether more items lie that way.
 * canScrollBeyondBounds combines the list orientation, the result of isForward and the state's
 * total item count.
 */
package unnamed;

public final class LazyListMeasurePolicy extends ModifierNodeBase implements IntrinsicSizeMeasurer {

    public static final ScrollDefaults DEFAULTS = new ScrollDefaults();
    public Orientation orientation;
    public LocalStore scrollAxis;
    public LazyListState state;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints2 constraints, long pointer) {
        // The layout takes exactly the child's measured width and height and reports no alignment
        // lines.
        Placeable p = constraints.measure(pointer);
        int w = p.width;
        int h = p.height;
        ScopeAction placement = new ScopeAction(p, 4);
        return measureScope.layout(w, h, EmptyCollections.EMPTY_MAP, placement);
    }

    // Directions 3 and 4 depend on the layout direction.
    public final boolean isForward(int direction) {
        // Codes 1 and 5 count as backward and codes 2 and 6 as forward, whatever the layout
        // direction.
        if (direction == 1) {
            return false;
        } else if (direction == 2) {
            return true;
        } else if (direction == 5) {
            return false;
        } else if (direction == 6) {
            return true;
        } else if (direction == 3) {
            // Layout direction ordinal 0 makes code 3 backward and ordinal 1 makes it forward;
            // code 4 below is the mirror image.
            int i = ViewUtils.getHolder(this).layoutDirection.ordinal();
            if (i == 0) {
                return false;
            } else if (i == 1) {
                return true;
            }
            ExceptionThrower.throwUnsupported();
        } else if (direction == 4) {
            int i = ViewUtils.getHolder(this).layoutDirection.ordinal();
            if (i == 0) {
                return true;
            } else if (i == 1) {
                return false;
            }
            ExceptionThrower.throwUnsupported();
        } else {
            // Any code outside 1 to 6 goes to the illegal-state helper.
            DispatchHelper.throwIllegalStateWithMessage("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    /**
     * Rejects codes 5 and 6 for a horizontal list and codes 3 and 4 for a vertical one. Codes 1
     * and 2 pass for both, and any other code goes to the illegal-state helper.
     */
    public final boolean canScrollBeyondBounds(LazyItemInfo info, int direction) {
        if (direction == 5 || direction == 6) {
            if (orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            DispatchHelper.throwIllegalStateWithMessage("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        // Forward needs the last visible index below the final index; backward needs the first
        // visible index above 0. With 10 items and info.end 9, forward gives false (9 < 9 fails),
        // while info.start 3 makes backward true.
        if (isForward(direction)
                ? info.end < state.layoutInfo.current().totalItemsCount - 1
                : info.start > 0) {
            return true;
        }
        return false;
    }
}
