/*
 * Modifier element for a switch thumb. It creates a ThumbNode from its interaction source, checked
 * flag and animation spec, and on update copies those values into an existing node. Equality and
 * hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ThumbElement extends MenuItemHolder {
    public final InteractionSource interactionSource;
    public final boolean checked;
    public final ThumbAnimationSpec animationSpec;

    public ThumbElement(InteractionSource interactionSource, boolean checked, ThumbAnimationSpec animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ModifierNodeBase getMenuState() {
        ThumbNode node = new ThumbNode();
        node.interactionSource = interactionSource;
        node.checked = checked;
        node.animationSpec = animationSpec;
        // NaN marks the size and offset as not yet known. setMenuState builds the animatables only
        // once these hold real numbers.
        node.initialSize = Float.NaN;
        node.initialOffset = Float.NaN;
        return node;
    }

    @Override
    public final void setMenuState(ModifierNodeBase node) {
        ThumbNode thumb = (ThumbNode) node;
        thumb.interactionSource = interactionSource;
        boolean oldChecked = thumb.checked;
        boolean newChecked = checked;
        // Toggling checked calls ViewModelClearer.clear on the node before the new state is
        // stored.
        if (oldChecked != newChecked) {
            ViewModelClearer.clear(thumb);
        }
        thumb.checked = newChecked;
        thumb.animationSpec = animationSpec;
        // Each animatable is created only once, starting from the recorded initial value, and only
        // after that value is a number.
        if (thumb.offsetAnimatable == null && !Float.isNaN(thumb.initialOffset)) {
            thumb.offsetAnimatable = AnimatableFactory.create(thumb.initialOffset);
        }
        if (thumb.sizeAnimatable == null && !Float.isNaN(thumb.initialSize)) {
            thumb.sizeAnimatable = AnimatableFactory.create(thumb.initialSize);
        }
    }

    @Override
    public final int hashCode() {
        int result = interactionSource.hashCode();
        // The interaction source hash is multiplied by 31 and combined with checked, then
        // animationSpec's hash is added.
        result = EncoderConfig2.hashWithBoolean(result * 31, 31, checked);
        return animationSpec.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbElement)) return false;
        ThumbElement thumb = (ThumbElement) other;
        return Intrinsics.areEqual(this.interactionSource, thumb.interactionSource)
                && this.checked == thumb.checked
                && this.animationSpec.equals(thumb.animationSpec);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + interactionSource
                + ", checked=" + checked
                + ", animationSpec=" + animationSpec + ")";
    }
}
