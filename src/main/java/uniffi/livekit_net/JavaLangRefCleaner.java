/*
 * Implements UniffiCleaner on a single java.lang.ref.Cleaner that owns one background thread.
 */
package uniffi.livekit_net;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
   private final Cleaner cleaner = Cleaner.create();
   public final Cleaner getCleaner() {
      return this.cleaner;
   }

   /**
    * The action runs once value becomes phantom reachable or when the returned cleanable is
    * cleaned.
    */
   public UniffiCleaner.Cleanable register(Object value, Runnable action) {
      Cleaner.Cleanable cleanable = this.cleaner.register(value, action);
      return new JavaLangRefCleanable(cleanable);
   }
}
