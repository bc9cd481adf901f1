/*
 * UniffiCleaner built on one JDK Cleaner per instance; register attaches a task to run once the
 * value becomes phantom reachable and wraps the result as a JavaLangRefCleanable.
 */
package uniffi.livekit_datatrack;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
  private final Cleaner cleaner;
  
  public JavaLangRefCleaner() {
    super();
    this.cleaner = Cleaner.create();
  }

  public final Cleaner getCleaner() {
    return this.cleaner;
  }

  public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
    return new JavaLangRefCleanable(cleaner.register(value, cleanUpTask));
  }
}
