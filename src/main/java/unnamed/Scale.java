/*
 * Value holder that pairs a packed transform origin with an animation spec for a fixed scale of
 * 0.92. equals, hashCode and toString all use that constant, so two instances can differ only by
 * origin or spec.
 */
package unnamed;

public final class Scale {
   public final long transformOrigin;
   public final AnimationSpec animationSpec;

   public Scale(long transformOrigin, AnimationSpec animationSpec) {
      this.transformOrigin = transformOrigin;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Scale)) return false;
      Scale that = (Scale) other;
      // The 0.92 comparison is always equal, so equality rests on TransformOrigin.equalsValue and
      // the spec's own equals.
      return Float.compare(0.92f, 0.92f) == 0
              && TransformOrigin.equalsValue(this.transformOrigin, that.transformOrigin)
              && this.animationSpec.equals(that.animationSpec);
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(0.92f);
      int seed = TransformOrigin.seed;
      // Folds the scale's hash and the origin together through combineHash, then adds the spec's
      // hash.
      return this.animationSpec.hashCode() + EncoderConfig2.combineHash(this.transformOrigin, result * 31, 31);
   }

   @Override
   public final String toString() {
      return "Scale(scale=0.92, transformOrigin=" + TransformOrigin.describe(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
   }
}
