/*
 * Adapts a PendingApiCall to four callbacks of its base class. Failures become a Status on the
 * call, execution runs the call against a client, and registration records the call in a holder's
 * pending map along with a completion listener.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends pl3 {
    public final PendingApiCall taskSource;

    public ApiCallRunner(PendingApiCall taskSource) {
        super(1);
        this.taskSource = taskSource;
    }

    @Override
    public final void a(Status status) {
        // An IllegalStateException from fail() is logged and dropped instead of reaching the
        // caller.
        try {
            taskSource.fail(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void b(Exception ex) {
        String simpleName = ex.getClass().getSimpleName();
        String localizedMessage = ex.getLocalizedMessage();
        // Code 10 with text such as "NullPointerException: boom" for an exception of that class
        // and message.
        Status status = new Status(10, IdBuilder.concat3(simpleName, ": ", localizedMessage), null, null);

        try {
            this.taskSource.fail(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void c(ClientInstance clientInstance) throws DeadObjectException {
        try {
            PendingApiCall call = this.taskSource;
            RemoteClient client = clientInstance.client;
            // DeadObjectException is a RemoteException, so it is caught first: it fails the call
            // with code 8 and is rethrown. Other remote errors fail with code 8 and are swallowed,
            // and RuntimeExceptions go through b() as code 10.
            try {
                call.execute(client);
            } catch (DeadObjectException e) {
                call.fail(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                call.fail(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            b(e);
        }
    }

    @Override
    public final void d(RegistrationHolder registrationHolder, boolean z) {
        Map map = (Map) registrationHolder.pendingCalls;
        BasePendingResult pendingResult = this.taskSource;
        // The boolean z is stored against the call, and the listener gets both the holder and the
        // call.
        map.put(pendingResult, Boolean.valueOf(z));

        pendingResult.a(new CallCompletionListener(registrationHolder, pendingResult));
    }
}
