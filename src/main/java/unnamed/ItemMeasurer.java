/*
 * Produces a MeasuredItem for an item index by combining measured placeables with layout settings
 * fixed at construction. Measuring goes through two caches. The first is this instance's
 * placeableCache, keyed by index. The second is the placeablesCache of the measure context, which
 * subcomposes the item's content on a miss. The placeables are then wrapped with the item's key,
 * content type, layout direction, paddings, arrangement, content offset and trailing spacing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ItemMeasurer {
    public final LazyMeasureContext measureScope;
    public final int lastIndex;
    public final int spacing;
    public final Arrangement arrangement;
    public final int leadingPadding;
    public final int trailingPadding;
    public final long contentOffset;
    public final LayoutState2 layoutState;
    public final RequestRegistry placeableCache;
    public final ItemKeyProvider keyProvider;
    public final LazyMeasureContext measurePolicy;
    public final long constraints;

    public ItemMeasurer(
            long maxSize,
            ItemKeyProvider keyProvider,
            LazyMeasureContext measureScope,
            int lastIndex,
            int spacing,
            Arrangement arrangement,
            int leadingPadding,
            int trailingPadding,
            long contentOffset,
            LayoutState2 layoutState
    ) {
        this.measureScope = measureScope;
        this.lastIndex = lastIndex;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.contentOffset = contentOffset;
        this.layoutState = layoutState;
        RequestRegistry emptyRegistry = RegistryDefaults.empty;
        // Starts empty for each measurer, so placeables measured by one instance are not visible
        // to another, while the context's composed-content cache is shared.
        this.placeableCache = new RequestRegistry();
        this.keyProvider = keyProvider;
        this.measurePolicy = measureScope;
        // Builds the constraints field from the width extracted from maxSize, with zeros and
        // Integer.MAX_VALUE for the other bounds.
        this.constraints = ConstraintsFactory.createConstraints(
                0,
                ConstraintsHolder.maxWidth(maxSize),
                0,
                Integer.MAX_VALUE,
                5
        );
    }

    /**
     * Key and content type come from this measurer's keyProvider, while composition on a cache
     * miss asks the context's own keyProvider.
     */
    public final MeasuredItem measure(int index, long maxSize) {
        ItemKeyProvider currentKeyProvider = this.keyProvider;
        Object key = currentKeyProvider.getKey(index);
        Object contentType = currentKeyProvider.getContentType(index);
        RequestRegistry registry = this.placeableCache;
        List items = (List) registry.get(index);
        // A hit here returns placeables measured earlier, so a later call with a different maxSize
        // reuses the old measurement for that index.
        if (items == null) {
            LazyMeasureContext measurePolicy = this.measurePolicy;
            ItemKeyProvider policyKeyProvider = measurePolicy.keyProvider;
            RequestRegistry container = measurePolicy.placeablesCache;
            List cachedItems = (List) container.get(index);
            // On a miss, the item's content is built and subcomposed under its key, and the list
            // is stored so later measurers sharing the context skip composition.
            if (cachedItems == null) {
                Object itemKey = policyKeyProvider.getKey(index);
                Object itemContentType = policyKeyProvider.getContentType(index);
                Function2 builder = measurePolicy.itemContentFactory.getContent(index, itemKey, itemContentType);
                List composed = measurePolicy.subcomposeScope.subcompose(builder, itemKey);
                container.put(index, composed);
                cachedItems = composed;
            }
            List items2 = cachedItems;
            int size = items2.size();
            ArrayList placeables = new ArrayList(size);
            // Each composed entry is measured with the maxSize argument, keeping the composed
            // list's order.
            for (int i = 0; i < size; i++) {
                Constraints2 constraints = (Constraints2) items2.get(i);
                placeables.add(constraints.measure(maxSize));
            }
            registry.put(index, placeables);
            items = placeables;
        }
        // Spacing follows every item except index lastIndex - 1; with lastIndex 5, indexes 0 to 3
        // get spacing and index 4 gets 0.
        int itemSpacing = index != this.lastIndex - 1 ? this.spacing : 0;
        Theme layoutDirection = this.measureScope.subcomposeScope.getLayoutDirection();
        ItemProvider itemProvider = this.layoutState.itemProvider;
        Arrangement arrangement = this.arrangement;
        int leadingPadding = this.leadingPadding;
        int trailingPadding = this.trailingPadding;
        List placeables = items;
        int spacing = itemSpacing;
        long contentOffset = this.contentOffset;
        MeasuredItem measuredItem = new MeasuredItem(
                index,
                placeables,
                arrangement,
                layoutDirection,
                leadingPadding,
                trailingPadding,
                spacing,
                contentOffset,
                key,
                contentType,
                itemProvider,
                maxSize
        );
        return measuredItem;
    }
}
