/*
 * API call whose work, started by runTask, removes the listener registered under a null key and
 * completes the task with false. Failures go into the same completer: remote exceptions as a
 * StatusException built from their mapped status, runtime exceptions as they are. isSupported
 * always answers false and getFeatures null.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class TaskApiCall extends FeatureCheckedService {
    public final IntentHandler completer;

    public TaskApiCall(RegistrationKey key, IntentHandler completer) {
        super(4);
        this.completer = completer;
    }

    @Override
    public final void failWithStatus(Status status) {
        StatusException exception = new StatusException(status);
        this.completer.setException(exception);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.completer.setException(exception);
    }

    @Override
    public final void runTask(ClientInstance clientInstance) throws DeadObjectException {
        try {
            doExecute(clientInstance);
        } catch (DeadObjectException e) {
            failWithStatus(ApiExceptionMapper.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            // Other remote errors end here and are not rethrown.
            failWithStatus(ApiExceptionMapper.toStatus(e2));
        } catch (RuntimeException e3) {
            this.completer.setException(e3);
        }
    }

    @Override
    public final void notifyComplete(RegistrationHolder registrationHolder, boolean flag) {
    }

    @Override
    public final boolean isSupported(ClientInstance clientInstance) {
        ListenerRegistration registration = (ListenerRegistration) clientInstance.listeners.get(null);
        return false;
    }

    @Override
    public final FeatureSet[] getFeatures(ClientInstance clientInstance) {
        ListenerRegistration registration = (ListenerRegistration) clientInstance.listeners.get(null);
        return null;
    }

    public final void doExecute(ClientInstance clientInstance) throws RemoteException {
        ListenerRegistration registration = (ListenerRegistration) clientInstance.listeners.remove(null);
        this.completer.setResult(Boolean.FALSE);
    }
}
