/*
 * Render node that reads an optional IntHolder and a Modifier2 from the cursor, wraps the
 * constraints in a ClippedLayout when the holder's value is positive, wraps a non-null callback in
 * an ActionWrapper, and passes all four to the modifier's apply.
 */
package unnamed;

public final class ConditionalRenderer extends NodeBase {
    public static final ConditionalRenderer DEFAULT_INSTANCE = new ConditionalRenderer(0, 2, 1);

    @Override
    public final void render(ArrayCursor arrayCursor, RenderConstraints constraints, MeasureInput measurable, PlaceInput placeable, Callback callback) {
        ActionWrapper actionWrapper;
        RenderConstraints constraints2;
        IntHolder intRef = (IntHolder) arrayCursor.getObjectAt(1);
        boolean z = false;
        // A missing holder counts as 0. Only positive values wrap the constraints: a value of 3
        // gives a ClippedLayout built from the constraints and 3, while 0 or -1 passes the
        // constraints through unchanged.
        int i = intRef != null ? intRef.value : 0;
        Modifier2 modifier2 = (Modifier2) arrayCursor.getObjectAt(0);
        if (i > 0) {
            z = true;
        }
        if (z) {
            constraints2 = new ClippedLayout(constraints, i);
        } else {
            constraints2 = constraints;
        }
        if (callback != null) {
            actionWrapper = new ActionWrapper(18, callback, measurable);
        } else {
            // A null callback stays null rather than being wrapped.
            actionWrapper = null;
        }
        modifier2.apply(constraints2, measurable, placeable, actionWrapper);
    }

    public ConditionalRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
