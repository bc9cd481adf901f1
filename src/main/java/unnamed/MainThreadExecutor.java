/*
 * Executor with two modes fixed by the constructor. The no-argument constructor posts each
 * Runnable to a LooperHandler on the main looper. The ExecutorService constructor hands each
 * Runnable, wrapped in a RunnableWrapper, to that service.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements Executor {
  // kind 0 hands work to a wrapped executor, kind 1 posts it to the main looper
  public final int kind;

  /**
   * Holds the LooperHandler in kind 1 and the ExecutorService in kind 0; execute casts it
   * according to kind.
   */
  public final Object target;

  public MainThreadExecutor() {
    kind = 1;
    LooperHandler handler = new LooperHandler(Looper.getMainLooper());
    Looper.getMainLooper();
    target = handler;
  }

  @Override
  public final void execute(Runnable runnable) {
    switch (kind) {
      case 0:
        ((Executor) target).execute(new RunnableWrapper(runnable, 0));
        return;
      default:
        ((LooperHandler) target).post(runnable);
        return;
    }
  }

  public MainThreadExecutor(ExecutorService target) {
    kind = 0;
    this.target = target;
  }
}
