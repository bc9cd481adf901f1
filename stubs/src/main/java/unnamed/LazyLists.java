package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's LazyColumn under the alias LazyLists. The compiled call passes
 * (changed, mask, horizontalAlignment, flingBehavior, verticalArrangement, overscroll, content,
 * composer, state, modifier, contentPadding, reverseLayout). Items are not recycled here: every
 * item is composed, each in its own keyed group and wrapper node, in a vertically scrolled
 * column inside the content padding.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(int changed, int mask, Object horizontalAlignment, Object flingBehavior, Object verticalArrangement,
            Object overscroll, Object content, bw0 c, Object state, Object modifier, Object contentPadding, boolean reverseLayout) {
        c.startReplaceGroup(-1751390720);
        LazyListState listState = state instanceof LazyListState ? (LazyListState) state : LazyListStates.remember(c);
        LazyListScope scope = new LazyListScope();
        if (content instanceof Function1) {
            ((Function1) content).invoke(scope);
        }
        Modifier2 m = Mods.verticalScroll(modifier, listState);
        if (contentPadding instanceof PaddingValues) {
            m = Mods.padding(m, (PaddingValues) contentPadding);
        }
        // Only the arrangement's spacing is used here; unlike Compose, how the arrangement
        // positions items is dropped.
        float spacing = verticalArrangement instanceof SpacingStrategy ? ((SpacingStrategy) verticalArrangement).getSpacing()
                : verticalArrangement instanceof SpacedArrangement ? ((SpacedArrangement) verticalArrangement).getSpacing() : 0f;
        Layouts.emit(c, new Policy(listState, spacing, reverseLayout), m, null, new ContentBlock2(cc -> {
            for (int i = 0; i < scope.size(); i++) {
                Object key = scope.keys.get(i);
                cc.startMovableGroup(-1051883904, key != null ? key : (Object) i);
                Object itemContent = scope.contents.get(i);
                int index = scope.indexes.get(i);
                // Every item aligns to the start here, so horizontalAlignment, flingBehavior and
                // overscroll are ignored, unlike Compose, which aligns each item with
                // horizontalAlignment.
                Layouts.column(cc, null, SpacedArrangement.TOP, HorizontalAlign.START, new ContentBlock2(ic -> {
                    if (index >= 0) {
                        Lambdas.invokeComposable(itemContent, new Object[] {RowScopes.INSTANCE, index}, ic, 0);
                    } else {
                        Lambdas.invokeComposable(itemContent, new Object[] {RowScopes.INSTANCE}, ic, 0);
                    }
                }));
                cc.endGroup();
            }
        }), null);
        c.endReplaceGroup();
    }

    /** The list's measure policy: items stacked spacing dp apart; their tops go to the state. */
    static final class Policy implements MeasurePolicy {
        final LazyListState state;
        final float spacing;
        final boolean reverse;

        Policy(LazyListState state, float spacing, boolean reverse) {
            this.state = state;
            this.spacing = spacing;
            this.reverse = reverse;
        }

        @Override
        public Layoutable measure(MeasureScope scope, List measurables, long c) {
            int n = measurables.size();
            int maxW = ConstraintsHolder.maxWidth(c);
            int gap = scope.roundToPx(spacing);
            Placeable[] placed = new Placeable[n];
            int[] tops = new int[n];
            int y = 0;
            int width = ConstraintsHolder.minWidth(c);
            for (int i = 0; i < n; i++) {
                placed[i] = ((Measurable) measurables.get(i)).measure(ConstraintsHolder.create(0, maxW, 0, ConstraintsHolder.INFINITY));
                tops[i] = y;
                y += placed[i].height + (i < n - 1 ? gap : 0);
                width = Math.max(width, placed[i].width);
            }
            int height = y;
            if (reverse) {
                for (int i = 0; i < n; i++) {
                    tops[i] = height - tops[i] - placed[i].height;
                }
            }
            state.itemTops = tops;
            int w = ConstraintsHolder.constrainWidth(c, width);
            int h = ConstraintsHolder.constrainHeight(c, height);
            return scope.layout(w, h, null, new PlaceBlock(s -> {
                for (int i = 0; i < n; i++) {
                    s.placeRelative(placed[i], 0, tops[i]);
                }
            }));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Policy && ((Policy) o).state == state && ((Policy) o).spacing == spacing && ((Policy) o).reverse == reverse;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }
}
