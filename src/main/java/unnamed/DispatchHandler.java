/*
 * Runs one of five composable calls on the stored content, chosen by mode. Modes 0 and 2, and
 * every value outside 0 to 3, call a render helper with fixed adjusted flags. Modes 1 and 3 first
 * decide whether to compose or skip the group. The second constructor ignores its middle int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchHandler implements Function2 {
   public final int mode;
   public final ComposableLambda content;

   public DispatchHandler(ComposableLambda content, int mode) {
      this.mode = mode;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      boolean changed = false;
      ComposableLambda content = this.content;
      Unit unit = Unit.INSTANCE;
      switch(mode) {
         case 0: {
            // Unboxing the second argument still throws if it is not an Integer, even though its
            // value is discarded.
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            Composables.render(content, composer, NumberKt.adjustFlags(439));
            return unit;
         }
         case 1: {
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            // changed is true unless the low two bits equal 2: flags 2 or 6 give false, while
            // flags 0, 1 or 3 give true.
            if ((flags & 3) != 2) {
               changed = true;
            }

            // When shouldCompose returns false the group is skipped and content is not composed on
            // this pass.
            if (composer.shouldCompose(flags & 1, changed)) {
               Integer scopeFlags = 6;
               content.composeWith(ContentScope.INSTANCE, composer, scopeFlags);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            Headers.render(content, composer, NumberKt.adjustFlags(7));
            return unit;
         }
         case 3: {
            Composer composer = (Composer)first;
            int flags = (Integer)second;
            if ((flags & 3) != 2) {
               changed = true;
            }

            if (composer.shouldCompose(flags & 1, changed)) {
               Typography typography = Resources.typography;
               Colors colors = Resources.colors;
               Scaffold.render(typography, Resources.shapes, colors, this.content, composer, 438);
            } else {
               composer.skipGroup();
            }

            return unit;
         }
         default: {
            // Reached for any mode other than 0 to 3.
            Composer composer = (Composer)first;
            ((Integer)second).intValue();
            Resources.render(content, composer, NumberKt.adjustFlags(7));
            return unit;
         }
      }
   }

   public DispatchHandler(ComposableLambda content, int unused, int mode) {
      this.mode = mode;
      this.content = content;
   }
}
