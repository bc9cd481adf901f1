/*
 * Publishes scrolling semantics for a lazy list node. These are the scroll action, the axis range
 * for its orientation, an optional scroll-by handler, a scroll-to-index callback, and collection
 * info built from the item count. The constructor creates the fixed scroll action and then calls
 * initState, which builds the axis range and the optional handler that applySemantics reads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LazyScrollableNode extends ModifierNodeBase implements SemanticsNode {
    public Orientation orientation;
    public ScrollAxisRange scrollAxisRange;
    public ScrollStateHolder stateHolder;
    public Action contentProvider;
    public boolean reverseLayout;
    public final ScrollHandler scrollAction;
    // Only set when reverseLayout is true.
    public ScrollHandler scrollHandler;

    @Override
    public final void applySemantics(SemanticsScope xq) {
        SemanticsUtils.ensureSemantics(xq);
        SemanticsKey resolverEntry = TranslationKeyConstants.indexForKey;
        ScrollHandler z = this.scrollAction;
        // The scroll action is put first, under indexForKey, for every node.
        xq.put(resolverEntry, z);

        Orientation w = this.orientation;
        ScrollAxisRange y = this.scrollAxisRange;

        SemanticsProperty property;
        // A vertical orientation publishes the range under the vertical key; any other orientation
        // value uses the horizontal key.
        if (w == Orientation.Vertical) {
            // scrollAxisRange comes from initState; if it is null this reports an uninitialized
            // property.
            if (y == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }

            resolverEntry = TranslationKeyConstants.verticalScrollAxisRange;
            property = SemanticsUtils.properties[13];
            xq.put(resolverEntry, y);
        } else {
            if (y == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }

            resolverEntry = TranslationKeyConstants.horizontalScrollAxisRange;
            property = SemanticsUtils.properties[12];
            xq.put(resolverEntry, y);
        }

        ScrollHandler sb = this.scrollHandler;
        // Published only while scrollHandler is non-null, which initState arranges when
        // reverseLayout is true.
        if (sb != null) {
            xq.put(
                            TranslationKeys.scrollBy,
                            new TranslationCallbackHolder(null, sb)
                    );
        }

        // Scroll-to-index goes through a ScrollCallback of kind 2 wrapped in a ClosureWrapper.
        ScrollCallback accessibilityScrollAction = new ScrollCallback(this, 2);
        xq.put(
                TranslationKeys.scrollToIndex,
                new TranslationCallbackHolder(
                        null, new ClosureWrapper(27, accessibilityScrollAction)));

        ScrollStateHolder stateHolder = this.stateHolder;
        // Read from the state holder on each call, so collection info carries the current count;
        // the second IntHolder argument is fixed at 1.
        int itemCount = ((Number) stateHolder.itemCountState.getValue()).intValue();
        IntHolder collectionInfo = new IntHolder(itemCount, 1);
        resolverEntry = TranslationKeyConstants.collectionInfo;
        property = SemanticsUtils.properties[24];
        xq.put(resolverEntry, collectionInfo);
    }

    @Override
    public final boolean mergeDescendants() {
        return false;
    }

    /**
     * Builds the axis range from two fresh ScrollCallbacks of kinds 0 and 1, and recreates or
     * clears scrollHandler from reverseLayout. After changing reverseLayout it must be called
     * again for applySemantics to see the change.
     */
    public final void initState() {
        ScrollCallback scrollBackwardAction = new ScrollCallback(this, 0);
        ScrollCallback settledPage = new ScrollCallback(this, 1);
        this.scrollAxisRange = new ScrollAxisRange(scrollBackwardAction, settledPage);
        this.scrollHandler = this.reverseLayout ? new ScrollHandler(this, 1) : null;
    }

    public LazyScrollableNode(
            Action contentProvider,
            ScrollStateHolder stateHolder,
            Orientation orientation,
            boolean reverseLayout) {
        super();
        this.contentProvider = contentProvider;
        this.stateHolder = stateHolder;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        // Created before initState and never rebuilt by it.
        this.scrollAction = new ScrollHandler(this, 0);
        initState();
    }
}
