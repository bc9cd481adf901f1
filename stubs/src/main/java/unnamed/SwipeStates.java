package unnamed;

/**
 * Stand-in for Jetpack Compose Material 3's rememberSwipeToDismissBoxState and SwipeToDismissBox
 * under the alias SwipeStates. The box shows the content while settled, and the background
 * content (what a swipe reveals) once the state has moved to a dismiss anchor; a drag across the
 * box moves it to the anchor of that direction, where enabled.
 */
public final class SwipeStates {
    private SwipeStates() {
    }

    public static SwipeState rememberState(bw0 c) {
        c.startReplaceGroup(-1306436400);
        Object value = c.rememberedValue();
        if (value == Empty.INSTANCE) {
            value = new SwipeState();
            c.updateRememberedValue(value);
        }
        c.endReplaceGroup();
        return (SwipeState) value;
    }

    /** SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd, enableDismissFromEndToStart, gesturesEnabled, …, content). */
    public static void swipeBox(SwipeState state, Object background, Object modifier, boolean startToEnd, boolean endToStart, boolean gestures,
            Object a6, Object content, bw0 c, int changed, int mask) {
        c.startReplaceGroup(-1843213624);
        boolean swiped = state.currentValue() != SwipeValue.Settled;
        boolean toEnd = Mods.arg(mask, 3, startToEnd, true);
        boolean toStart = Mods.arg(mask, 4, endToStart, true);
        boolean drags = Mods.arg(mask, 5, gestures, true);
        // Any mostly horizontal drag snaps straight to the anchor here; Material 3 follows the
        // drag and settles it by its positional threshold.
        DragElement swipe = new DragElement((dx, dy) -> {
            SwipeValue to = dx > 0 && toEnd ? SwipeValue.StartToEnd : dx < 0 && toStart ? SwipeValue.EndToStart : null;
            if (!drags || to == null || Math.abs(dy) > Math.abs(dx)) {
                return false;
            }
            state.snapTo(to);
            return true;
        });
        // Only one of background and content is composed here; Material 3's box always draws the
        // background behind the offset content.
        Layouts.box(c, Mods.then(Mods.arg(mask, 2, modifier, EmptyModifier.INSTANCE), swipe), BoxAlign.TOP_START, false, new ContentBlock2(bc -> {
            if (swiped) {
                bc.startReplaceGroup(1);
                Lambdas.invokeComposable(background, new Object[] {RowScopes.INSTANCE}, bc, 0);
                bc.endGroup();
            } else {
                bc.startReplaceGroup(2);
                Lambdas.invokeComposable(content, new Object[] {RowScopes.INSTANCE}, bc, 0);
                bc.endGroup();
            }
        }));
        c.endReplaceGroup();
    }
}
