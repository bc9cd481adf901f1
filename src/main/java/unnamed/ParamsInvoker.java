/*
 * Captures the arguments of a ComposableInvoker.invoke call so it can be run later as a
 * two-argument function taking a Composer and an Integer. invoke ignores the integer's value and
 * forwards every captured field unchanged. It passes scopeFlags with bit 0 set, and extraFlags,
 * through RandomIdSource.normalize before returning Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ParamsInvoker implements Function2 {

   public final TextValue composer;
   public final Modifier state;
   public final TextDefaults owner;
   public final Function1 applier;
   public final int flags;
   public final boolean skipping;
   public final int changedBits;
   public final int defaultBits;
   public final Map parameters;
   public final int scopeFlags;
   public final int extraFlags;

   public ParamsInvoker(TextValue composer, Modifier state, TextDefaults owner, Function1 applier, int flags, boolean skipping, int changedBits, int defaultBits, Map parameters, int scopeFlags, int extraFlags) {
      this.composer = composer;
      this.state = state;
      this.owner = owner;
      this.applier = applier;
      this.flags = flags;
      this.skipping = skipping;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
      this.parameters = parameters;
      this.scopeFlags = scopeFlags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composerArg = (Composer) obj;
      ((Integer)obj2).intValue();
      // Bit 0 is forced on before normalizing; for example, scopeFlags 6 becomes 7.
      int normalizedChanged = RandomIdSource.normalize(this.scopeFlags | 1);
      int normalizedDefaults = RandomIdSource.normalize(this.extraFlags);

      ComposableInvoker.invoke(
              this.composer, this.state, this.owner, this.applier, this.flags,
              this.skipping, this.changedBits, this.defaultBits, this.parameters,
              composerArg, normalizedChanged, normalizedDefaults
      );

      return Unit.INSTANCE;
   }

}
