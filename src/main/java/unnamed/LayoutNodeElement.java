/*
 * Immutable set of text, density, shape, line limits and callbacks for a LayoutNode. getMenuState
 * builds a fresh node from these values. setMenuState pushes them into an existing node's
 * MeasureNode and combines the change flags that come back. equals and hashCode cover all eleven
 * fields, so two elements with the same values are interchangeable.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutNodeElement extends MenuItemHolder {
    public final TextValue key;
    public final Density density;
    public final Shape shape;
    public final Function1 listener;
    public final int style;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final List sources;
    public final Function1 onChange;
    public final Extra extra;

    public LayoutNodeElement(TextValue textValue, Density density, Shape shape, Function1 function1, int i, boolean z, int i2, int i3, List list, Function1 function12, Extra extra) {
        this.key = textValue;
        this.density = density;
        this.shape = shape;
        this.listener = function1;
        this.style = i;
        this.enabled = z;
        this.minLines = i2;
        this.maxLines = i3;
        this.sources = list;
        this.onChange = function12;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutNodeElement)) {
            return false;
        }
        LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
        // listener and onChange are compared by reference. A new function instance with the same
        // behaviour therefore makes the elements unequal.
        if (Intrinsics.areEqual(this.key, layoutNodeElement.key) && Intrinsics.areEqual(this.density, layoutNodeElement.density) && Intrinsics.areEqual(this.sources, layoutNodeElement.sources) && Intrinsics.areEqual(this.shape, layoutNodeElement.shape) && this.listener == layoutNodeElement.listener) {
            if (this.style != layoutNodeElement.style || this.enabled != layoutNodeElement.enabled || this.minLines != layoutNodeElement.minLines || this.maxLines != layoutNodeElement.maxLines || this.onChange != layoutNodeElement.onChange || !Intrinsics.areEqual(this.extra, layoutNodeElement.extra)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        Function1 function1 = this.onChange;
        // The values are passed in constructor order, so a new node starts with exactly this
        // element's state.
        return new LayoutNode(this.key, this.density, this.shape, this.listener, this.style, this.enabled, this.minLines, this.maxLines, this.sources, function1, this.extra);
    }

    @Override
    public final int hashCode() {
        // Follows the usual multiply-by-31 chain over the same fields that equals checks, and a
        // null nullable field adds 0. The final multiply is by 961, which is 31 squared.
        int keyHash = this.key.hashCode() * 31;
        int densityHash = EncoderConfig2.mixObject(this.density, keyHash, 31);
        int shapeHash = (this.shape.hashCode() + densityHash) * 31;
        int listenerHash = (shapeHash + (this.listener != null ? this.listener.hashCode() : 0)) * 31;
        int linesHash = ((EncoderConfig2.mixBoolean(IdBuilder.mixInt(this.style, listenerHash, 31), 31, this.enabled) + this.minLines) * 31 + this.maxLines) * 31;
        int sourcesHash = (linesHash + (this.sources != null ? this.sources.hashCode() : 0)) * 31;
        int onChangeHash = (sourcesHash + (this.onChange != null ? this.onChange.hashCode() : 0)) * 31;
        return (onChangeHash + (this.extra != null ? this.extra.hashCode() : 0)) * 961;
    }

    @Override
    public final void setMenuState(ModifierNodeBase modifierNodeBase) {
        LayoutNode layoutNode = (LayoutNode) modifierNodeBase;
        MeasureNode measureNode = layoutNode.measureNode;
        Density density = measureNode.density;
        Density density2 = this.density;
        // z reports a density change. It stays false when the node already holds this same
        // Density, or a different one whose params are layout-equal. The old density is read
        // before the update calls that receive the new values.
        boolean z = true;
        if (density2 == density) {
            density2.getClass();
            z = false;
        } else if (density2.params.layoutEquals(density.params)) {
            z = false;
        }
        boolean keyChanged = measureNode.updateKey(this.key);
        // Note the argument order: maxLines comes before minLines here, unlike in the constructor.
        boolean layoutChanged = layoutNode.measureNode.updateLayout(this.density, this.sources, this.maxLines, this.minLines, this.enabled, this.shape, this.style);
        Function1 function1 = this.listener;
        Function1 function12 = this.onChange;
        Extra extra = this.extra;
        // updateCallbacks runs before applyUpdates, and its result is passed in together with the
        // density, key and layout flags.
        measureNode.applyUpdates(z, keyChanged, layoutChanged, measureNode.updateCallbacks(function1, function12, extra, null));
        layoutNode.extra = extra;
        ViewModelClearer.clear(layoutNode);
    }
}
