/*
 * Runs one remote API call for a task-based client and routes its outcome into a completion
 * source. doExecute passes the client and the completion source to the remote call. Failures
 * become exceptions on that source, either directly or after a Status is converted.
 * notifyRegistration records the source in a shared map and hooks its task's completion.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class TaskApiCallWrapper extends FeatureCheckedService {
   public final IntentHandler completionSource;
   public final RequestBuilder features;
   public final TaskExceptionConverter exceptionConverter;

   public TaskApiCallWrapper(int i, RequestBuilder requestBuilder, IntentHandler intentHandler, Empty empty) {
      super(i);
      this.completionSource = intentHandler;
      this.features = requestBuilder;
      this.exceptionConverter = empty;
      // Kind 2 combined with a set flag is rejected at construction.
      if (i == 2 && requestBuilder.flag) {
         throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      }
   }

   @Override
   public final void failWithStatus(Status status) {
      this.completionSource.setException(this.exceptionConverter.getException(status));
   }

   @Override
   public final void failWithException(Exception exception) {
      this.completionSource.setException(exception);
   }

   @Override
   public final void doExecute(ClientInstance clientInstance) {
      try {
         IntentHandler intentHandler = this.completionSource;
         try {
            if (false) {
               throw (DeadObjectException) null;
            }
            // features.items holds a builder whose request is the remote call; features.request
            // itself is the feature array that getFeatures returns.
            RequestBuilder requestBuilder = this.features;
            ApiClient client = clientInstance.client;
            ((RemoteCall)((RequestBuilder)requestBuilder.items).request).accept(client, intentHandler);
            return;
         } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
         } catch (RemoteException remoteException) {
            this.failWithStatus(ApiExceptionMapper.toStatus(remoteException));
            return;
         } catch (RuntimeException runtimeException) {
            intentHandler.setException(runtimeException);
            return;
         }
      } catch (Throwable thrown) {
         // Rethrows the DeadObjectException unchecked, since doExecute declares no exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void notifyRegistration(RegistrationHolder registrationHolder, boolean flag) {
      Boolean flag2 = flag;
      Map registrations = (Map) registrationHolder.registrations;
      IntentHandler intentHandler = this.completionSource;
      // Keyed by the completion source, so a second registration of the same source replaces its
      // flag.
      registrations.put(intentHandler, flag2);
      intentHandler.task.addCompletionCallback(new ActionWrapper(29, registrationHolder, intentHandler, false));
   }

   @Override
   public final boolean isSupported(ClientInstance clientInstance) {
      // Returns the stored flag directly; the client is not consulted.
      return this.features.flag;
   }

   @Override
   public final FeatureSet[] getFeatures(ClientInstance clientInstance) {
      return (FeatureSet[])this.features.request;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
