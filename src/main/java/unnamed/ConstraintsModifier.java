/*
 * Layout modifier that bounds a child's size with optional min and max widths and heights,
 * converted with roundToPx, where NaN means unset. calculateContentConstraints turns these into
 * packed pixel constraints, and each of the four intrinsic methods and measure starts from it.
 * When atLeast is false, set bounds replace the incoming ones. When atLeast is true, the incoming
 * constraints and the node's are combined with ConstraintsFactory.constrain.
 */
package unnamed;

public final class ConstraintsModifier extends ModifierNodeBase implements IntrinsicSizeMeasurer {
   public float minWidth;
   public float maxWidth;
   public float minHeight;
   public float maxHeight;
   public boolean atLeast;

   /**
    * Each max is rounded and floored at 0, or is Integer.MAX_VALUE when NaN. Each min is floored
    * at 0 and capped at its max; e.g. min 50 px with max 30 px gives min 30.
    */
   public final long calculateContentConstraints(MeasureContext $this$calculateContentConstraints) {
      int maxWidth;
      if (!Float.isNaN(this.maxWidth)) {
         maxWidth = $this$calculateContentConstraints.roundToPx(this.maxWidth);
         if (maxWidth < 0) {
            maxWidth = 0;
         }
      } else {
         maxWidth = Integer.MAX_VALUE;
      }

      int maxHeight;
      if (!Float.isNaN(this.maxHeight)) {
         maxHeight = $this$calculateContentConstraints.roundToPx(this.maxHeight);
         if (maxHeight < 0) {
            maxHeight = 0;
         }
      } else {
         maxHeight = Integer.MAX_VALUE;
      }

      int minWidth;
      if (!Float.isNaN(this.minWidth)) {
         minWidth = $this$calculateContentConstraints.roundToPx(this.minWidth);
         if (minWidth < 0) {
            minWidth = 0;
         }
         if (minWidth > maxWidth) {
            minWidth = maxWidth;
         }
         // A min that ends up at Integer.MAX_VALUE becomes 0 rather than an infinite minimum; e.g.
         // a huge min with an unset max.
         if (minWidth == Integer.MAX_VALUE) {
            minWidth = 0;
         }
      } else {
         minWidth = 0;
      }

      // Height uses the same rules, starting from 0 and keeping that 0 when the rounded min lands
      // on Integer.MAX_VALUE.
      int minHeight = 0;
      if (!Float.isNaN(this.minHeight)) {
         int roundedMinHeight = $this$calculateContentConstraints.roundToPx(this.minHeight);
         if (roundedMinHeight < 0) {
            roundedMinHeight = 0;
         }
         if (roundedMinHeight > maxHeight) {
            roundedMinHeight = maxHeight;
         }
         if (roundedMinHeight != Integer.MAX_VALUE) {
            minHeight = roundedMinHeight;
         }
      }

      return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicContext $this$minIntrinsicWidth, Constraints2 measurable, int height) {
      long constraints = this.calculateContentConstraints($this$minIntrinsicWidth);
      // When the node's constraints fix the width, that width is returned without querying the
      // child.
      if (PackedConstraints.hasFixedWidth(constraints)) {
         return PackedConstraints.getMaxWidth(constraints);
      }
      // Otherwise the child is asked with the height clamped into the node's height bounds, or
      // unchanged when atLeast is set, and its answer is clamped into the width bounds.
      return ConstraintsFactory.constrainWidth(measurable.minIntrinsicWidth(!this.atLeast ? ConstraintsFactory.constrainHeight(height, constraints) : height), constraints);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicContext $this$minIntrinsicHeight, Constraints2 measurable, int width) {
      long constraints = this.calculateContentConstraints($this$minIntrinsicHeight);
      // This is the width case with the axes swapped.
      if (PackedConstraints.hasFixedHeight(constraints)) {
         return PackedConstraints.getMaxHeight(constraints);
      }
      return ConstraintsFactory.constrainHeight(measurable.minIntrinsicHeight(!this.atLeast ? ConstraintsFactory.constrainWidth(width, constraints) : width), constraints);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicContext $this$maxIntrinsicWidth, Constraints2 measurable, int height) {
      long constraints = this.calculateContentConstraints($this$maxIntrinsicWidth);
      // The logic matches minIntrinsicWidth, but the child's max intrinsic width is asked.
      if (PackedConstraints.hasFixedWidth(constraints)) {
         return PackedConstraints.getMaxWidth(constraints);
      }
      return ConstraintsFactory.constrainWidth(measurable.maxIntrinsicWidth(!this.atLeast ? ConstraintsFactory.constrainHeight(height, constraints) : height), constraints);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicContext $this$maxIntrinsicHeight, Constraints2 measurable, int width) {
      long constraints = this.calculateContentConstraints($this$maxIntrinsicHeight);
      // The logic matches minIntrinsicHeight, but the child's max intrinsic height is asked.
      if (PackedConstraints.hasFixedHeight(constraints)) {
         return PackedConstraints.getMaxHeight(constraints);
      }
      return ConstraintsFactory.constrainHeight(measurable.maxIntrinsicHeight(!this.atLeast ? ConstraintsFactory.constrainWidth(width, constraints) : width), constraints);
   }

   @Override
   public final Layoutable measure(MeasureContext $this$measure, Constraints2 measurable, long constraints) {
      long childConstraints = this.calculateContentConstraints($this$measure);
      long wrappedConstraints;
      if (this.atLeast) {
         wrappedConstraints = ConstraintsFactory.constrain(constraints, childConstraints);
      } else {
         // Unset bounds come from the incoming constraints, kept within the node's own bounds
         int wrappedMinWidth;
         // A set minWidth is taken as is. An unset one takes the incoming min, capped at the
         // node's max so that min never exceeds max; e.g. incoming 200 with a node max of 120 px
         // gives 120.
         if (!Float.isNaN(this.minWidth)) {
            wrappedMinWidth = PackedConstraints.getMinWidth(childConstraints);
         } else {
            wrappedMinWidth = PackedConstraints.getMinWidth(constraints);
            int childMaxWidth = PackedConstraints.getMaxWidth(childConstraints);
            if (wrappedMinWidth > childMaxWidth) {
               wrappedMinWidth = childMaxWidth;
            }
         }

         int wrappedMaxWidth;
         // An unset maxWidth takes the incoming max, raised to the node's min; e.g. incoming 80
         // with a node min of 100 gives 100.
         if (!Float.isNaN(this.maxWidth)) {
            wrappedMaxWidth = PackedConstraints.getMaxWidth(childConstraints);
         } else {
            wrappedMaxWidth = PackedConstraints.getMaxWidth(constraints);
            int childMinWidth = PackedConstraints.getMinWidth(childConstraints);
            if (wrappedMaxWidth < childMinWidth) {
               wrappedMaxWidth = childMinWidth;
            }
         }

         int wrappedMinHeight;
         // Heights follow the same two rules as widths.
         if (!Float.isNaN(this.minHeight)) {
            wrappedMinHeight = PackedConstraints.getMinHeight(childConstraints);
         } else {
            wrappedMinHeight = PackedConstraints.getMinHeight(constraints);
            int childMaxHeight = PackedConstraints.getMaxHeight(childConstraints);
            if (wrappedMinHeight > childMaxHeight) {
               wrappedMinHeight = childMaxHeight;
            }
         }

         int wrappedMaxHeight;
         if (!Float.isNaN(this.maxHeight)) {
            wrappedMaxHeight = PackedConstraints.getMaxHeight(childConstraints);
         } else {
            wrappedMaxHeight = PackedConstraints.getMaxHeight(constraints);
            int childMinHeight = PackedConstraints.getMinHeight(childConstraints);
            if (wrappedMaxHeight < childMinHeight) {
               wrappedMaxHeight = childMinHeight;
            }
         }

         wrappedConstraints = ConstraintsFactory.create(wrappedMinWidth, wrappedMaxWidth, wrappedMinHeight, wrappedMaxHeight);
      }

      // The child is measured once with the combined constraints, and this node reports the
      // child's measured size; the placement step wraps the placeable.
      MeasuredChild placeable = measurable.measure(wrappedConstraints);
      int width = placeable.width;
      int height = placeable.height;
      ScopeAction placementAction = new ScopeAction(placeable, 5);
      return $this$measure.layout(width, height, EmptyMapValue.INSTANCE, placementAction);
   }
}
