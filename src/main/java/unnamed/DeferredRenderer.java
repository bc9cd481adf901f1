/*
 * Captures every argument of one RendererHelper.render call so the call can run later as a
 * two-argument function. invoke casts its first argument to Composer, unboxes the second only as
 * an Integer type check, and forwards the stored values along with the stored key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredRenderer implements Function2 {
   public final Action scope;
   public final Modifier context;
   public final boolean enabled;
   public final RenderState state;
   public final RenderConfig config;
   public final Function2 child;
   public final int flags;
   public final int key;

   public DeferredRenderer(Action scope, Modifier context, boolean enabled, RenderState state, RenderConfig config, Function2 child, int flags, int key) {
      this.scope = scope;
      this.context = context;
      this.enabled = enabled;
      this.state = state;
      this.config = config;
      this.child = child;
      this.flags = flags;
      this.key = key;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // The lowest bit is set before adjustFlags, so flags 4 becomes 5.
      int adjustedFlags = NumberKt.adjustFlags(this.flags | 1);
      RendererHelper.render(this.scope, this.context, this.enabled, this.state, this.config, this.child, composer, adjustedFlags, this.key);
      return Unit.INSTANCE;
   }
}
