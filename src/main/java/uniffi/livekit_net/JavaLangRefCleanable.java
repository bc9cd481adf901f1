/*
 * Adapts a java.lang.ref.Cleaner.Cleanable to UniffiCleaner.Cleanable.
 */
package uniffi.livekit_net;

import java.lang.ref.Cleaner;

final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
   private final Cleaner.Cleanable cleanable;
   public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
      this.cleanable = cleanable;
   }

   public final Cleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   /**
    * Delegates to Cleaner's cleanable, which unregisters the action and runs it at most once, even
    * if called again or after collection.
    */
   public void clean() {
      this.cleanable.clean();
   }
}
