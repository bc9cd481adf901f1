/*
 * Adapts a plain java.util.concurrent Executor into a coroutine dispatcher with delay support.
 * Tasks go straight to the executor. When the executor is a ScheduledExecutorService, timeouts and
 * delayed resumes are scheduled on it; otherwise they fall back to DefaultDelay. A rejected
 * submission cancels the coroutine context with a CancellationException that wraps the rejection.
 * Equality and hashing depend only on the identity of the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDispatcher extends EventLoop implements Delay {
   public final Executor executor;

   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;
      Method method = ReflectionCache.removeOnCancelMethod;

      // Only a ScheduledThreadPoolExecutor gets the cached reflective method invoked with true. If
      // the method is absent or the call throws, construction still succeeds.
      ScheduledThreadPoolExecutor executor2 = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor)executor : null;
      if (executor2 != null) {
         try {
            Method method2 = ReflectionCache.removeOnCancelMethod;
            if (method2 != null) {
               method2.invoke(executor2, true);
            }
         } catch (Throwable ignored) {
         }
      }

   }

   @Override
   public final void close() {
      Executor executor = this.executor;
      ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService)executor : null;
      if (executorService != null) {
         // Only an ExecutorService can be shut down; a bare Executor is left as it is.
         executorService.shutdown();
      }

   }

   @Override
   public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, Continuation context) {
      Executor executor = this.executor;
      ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService)executor : null;
      ScheduledFuture scheduledFuture = null;
      if (scheduledExecutorService != null) {
         try {
            // If scheduling is rejected, scheduledFuture stays null. After the context is
            // cancelled, the timeout therefore still falls through to DefaultDelay below.
            scheduledFuture = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            ScopeLauncher.cancelWith(context, cancellationException);
         }
      }

      // Executors that cannot schedule, and rejected schedules, both end up on DefaultDelay.
      return scheduledFuture != null ? new FutureDisposableHandle(scheduledFuture) : DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, block, context);
   }

   @Override
   public final boolean equals(Object other) {
      // Two dispatchers are equal only when they wrap the same executor object, which matches the
      // identity hash used by hashCode.
      return other instanceof ExecutorDispatcher && ((ExecutorDispatcher)other).executor == this.executor;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.executor);
   }

   @Override
   public final void scheduleResumeAfterDelay(long timeMillis, ContinuationResult runnableTask) {
      Executor executor = this.executor;
      ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService)executor : null;
      ScheduledFuture scheduledFuture = null;
      if (scheduledExecutorService != null) {
         DeferredCall2 futureRunnable = new DeferredCall2(10, this, runnableTask);
         Continuation context = runnableTask.context;

         try {
            scheduledFuture = scheduledExecutorService.schedule(futureRunnable, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            ScopeLauncher.cancelWith(context, cancellationException);
         }
      }

      if (scheduledFuture != null) {
         // Ties the scheduled future to the task's cancellation, so cancelling the waiting task
         // reaches the future through HandleWrapper.
         runnableTask.invokeOnCancellation(new HandleWrapper(0, scheduledFuture));
      } else {
         // Reached for executors that cannot schedule, and also after a rejection, in which case
         // the context has already been cancelled.
         DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, runnableTask);
      }

   }

   @Override
   public final void dispatch(Continuation context, Runnable block) {
      try {
         this.executor.execute(block);
      } catch (RejectedExecutionException e) {
         CancellationException cancellationException = new CancellationException("The task was rejected");
         cancellationException.initCause(e);
         ScopeLauncher.cancelWith(context, cancellationException);
         Dispatchers dispatchers = DispatcherHolder.INSTANCE;
         // After the context is cancelled, the block still runs on IoDispatcher, so the submitted
         // work is not dropped.
         IoDispatcher.INSTANCE.dispatch(context, block);
      }

   }

   @Override
   public final String toString() {
      return this.executor.toString();
   }

   @Override
   public final Executor getExecutor() {
      return this.executor;
   }
}
