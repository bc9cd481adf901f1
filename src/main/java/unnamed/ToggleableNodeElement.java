/*
 * Immutable description of a toggleable node. getMenuState creates a ToggleableNode from its five
 * values, and setMenuState pushes them into an existing node. equals and hashCode let callers tell
 * whether an element differs from the previous one. onClick is compared by reference, so a new
 * function object always counts as a change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ToggleableNodeElement extends MenuItemHolder {
   public final boolean checked;
   public final SessionOptions interactionSource;
   public final boolean enabled;
   public final ToggleColors colors;
   public final Function1 onClick;

   public ToggleableNodeElement(boolean checked, SessionOptions interactionSource, boolean enabled, ToggleColors colors, Function1 onClick) {
      this.checked = checked;
      this.interactionSource = interactionSource;
      this.enabled = enabled;
      this.colors = colors;
      this.onClick = onClick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class type = other.getClass();
            // Requires an exact class match, so a subclass instance never equals this element.
            if (ToggleableNodeElement.class == type) {
               ToggleableNodeElement element = (ToggleableNodeElement) other;
               // colors must be non-null, because its equals is called directly.
               if (checked == element.checked && EqualityUtils.areEqual(interactionSource, element.interactionSource) && this.enabled == element.enabled && colors.equals(element.colors) && onClick == element.onClick) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   public final ModifierNodeBase getMenuState() {

      ToggleColors colors = this.colors;
      Function1 onClick = this.onClick;
      boolean checked = this.checked;
      SessionOptions interactionSource = this.interactionSource;
      boolean enabled = this.enabled;

      return new ToggleableNode(checked, interactionSource, enabled, colors, onClick);
   }

   public final void setMenuState(ModifierNodeBase node) {
      ToggleableNode toggleable = (ToggleableNode)node;
      boolean checked;
      // Semantics are invalidated only when checked actually changes; the other values are pushed
      // every time.
      if (toggleable.checked != (checked = this.checked)) {
         toggleable.checked = checked;
         NodeUpdates.invalidateSemantics(toggleable);
      }

      Function1 onClick = this.onClick;
      toggleable.onClick = onClick;
      IndicationState indication = toggleable.indicationState;
      // The node's own indicationState is passed back in, and the null and false arguments fill
      // parameters this element does not carry.
      toggleable.update(this.interactionSource, null, false, this.enabled, null, this.colors, indication);
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(checked) * 31;
      SessionOptions interactionSource = this.interactionSource;
      // The false constant stands in a slot for which this element holds no value, so it adds the
      // same amount to every hash.
      int combined = EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean((result + (interactionSource != null ? interactionSource.hashCode() : 0)) * 961, 31, false), 31, this.enabled);
      int withColors = HashUtils.hashWith(colors.packedValue, combined, 31);
      // Reference-equal onClick values share a hashCode, which matches the == check in equals.
      return onClick.hashCode() + withColors;
   }
}
