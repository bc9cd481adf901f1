/*
 * An element that holds a TextDefaults value and creates or updates MinSizeNode instances from it.
 * getMenuState builds a fresh node. setMenuState resolves the value against the theme of the
 * node's layout node and passes the result and the current density to the node. It then updates
 * the node's MinSizeState and calls ViewModelClearer.clear on the node. Equality and hash depend
 * only on the held value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class MinSizeElement extends MenuItemHolder {
    public final TextDefaults minSize;

    public MinSizeElement(TextDefaults textDefaults) {
        this.minSize = textDefaults;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MinSizeElement) {
            return Intrinsics.areEqual(this.minSize, ((MinSizeElement) obj).minSize);
        }
        return false;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        return new MinSizeNode(this.minSize);
    }

    @Override
    public final int hashCode() {
        return this.minSize.hashCode();
    }

    @Override
    public final void setMenuState(ModifierNodeBase modifierNodeBase) {
        MinSizeNode minSizeNode = (MinSizeNode) modifierNodeBase;
        Theme theme = NodeLookup.layoutNodeOf(minSizeNode).theme;
        TextDefaults textDefaults = MinSizeResolver.resolve(this.minSize, theme);
        minSizeNode.update(textDefaults, (Density) CompositionLocals.read(minSizeNode, LocalKeys.density));
        MinSizeState minSizeState = minSizeNode.minSizeState;
        // A node without state takes the failure path and returns, so the state update below runs
        // only on a state that exists.
        if (minSizeState == null) {
            NodeChecks.fail("Min size state is not set.");
            DispatchHelper.throwInternal();
            return;
        }
        MinSizeState.update(minSizeState, null, null, textDefaults, 23);
        ViewModelClearer.clear(minSizeNode);
    }
}
