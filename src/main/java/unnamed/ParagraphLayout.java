/*
 * Captures the arguments of one style.layout call so the call can run later as a two-argument
 * function. invoke casts its first argument to Composer, unboxes the second only to check that it
 * is an Integer, and calls layout on the stored style.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParagraphLayout implements Function2 {
   public final Empty style;
   public final boolean wrap;
   public final boolean justify;
   public final TextDirection direction;
   public final Modifier measurer;
   public final LineBreaker breaker;
   public final RenderConfig constraints;
   public final float minWidth;
   public final float maxWidth;
   public final int maxLines;
   public final int overflow;

   public ParagraphLayout(Empty style, boolean wrap, boolean justify, TextDirection direction, Modifier measurer, LineBreaker breaker, RenderConfig constraints, float minWidth, float maxWidth, int maxLines, int overflow) {
      this.style = style;
      this.wrap = wrap;
      this.justify = justify;
      this.direction = direction;
      this.measurer = measurer;
      this.breaker = breaker;
      this.constraints = constraints;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.maxLines = maxLines;
      this.overflow = overflow;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // The maxLines value, with its lowest bit set, goes through adjustFlags and is passed in the
      // flags position, while overflow goes last. For maxLines 6, adjustFlags receives 7.
      int adjustedFlags = NumberKt.adjustFlags(this.maxLines | 1);
      this.style.layout(this.wrap, this.justify, this.direction, this.measurer, this.breaker, this.constraints, this.minWidth, this.maxWidth, composer, adjustedFlags, this.overflow);
      return Unit.INSTANCE;
   }
}
