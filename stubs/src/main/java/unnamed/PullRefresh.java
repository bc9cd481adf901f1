package unnamed;

/**
 * Stand-in for Jetpack Compose Material 3's PullToRefreshBox(isRefreshing, onRefresh, modifier,
 * state, contentAlignment, indicator, content) under the alias PullRefresh: the content in a box,
 * with a progress bar along the top while refreshing; a drag down the box runs onRefresh.
 */
public final class PullRefresh {
    private PullRefresh() {
    }

    public static void box(boolean refreshing, Object onRefresh, Object modifier, Object state, Object alignment, Object indicator, Object content,
            bw0 c, int changed) {
        c.startReplaceGroup(-1393424716);
        // Any drag that moves more down than sideways starts onRefresh at once, with no distance
        // threshold. The state, alignment and indicator arguments are ignored, and a linear bar
        // stands in for the indicator, unlike Material 3's PullToRefreshBox.
        DragElement pull = new DragElement((dx, dy) -> {
            if (dy <= Math.abs(dx)) {
                return false;
            }
            if (!refreshing) {
                Lambdas.run(onRefresh);
            }
            return true;
        });
        Layouts.box(c, Mods.then(modifier, pull), BoxAlign.TOP_START, false, new ContentBlock2(bc -> {
            Lambdas.invokeComposable(content, new Object[] {RowScopes.INSTANCE}, bc, 0);
            if (refreshing) {
                bc.startReplaceGroup(1);
                Material.linearProgress(bc, null, Mods.align(EmptyModifier.INSTANCE, BoxAlign.TOP_CENTER), 0L, 0L);
                bc.endGroup();
            } else {
                bc.startReplaceGroup(2);
                bc.endGroup();
            }
        }));
        c.endReplaceGroup();
    }
}
