/*
 * Adapts a java.lang.ref.Cleaner.Cleanable to UniffiCleaner.Cleanable, forwarding clean() so the
 * registered task runs at most once.
 */
package uniffi.livekit_datatrack;

import java.lang.ref.Cleaner;

final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
  private final Cleaner.Cleanable cleanable;
  
  public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
    super();
    this.cleanable = cleanable;
  }

  public void clean() {
    cleanable.clean();
  }

  public final Cleaner.Cleanable getCleanable() {
    return this.cleanable;
  }
}
