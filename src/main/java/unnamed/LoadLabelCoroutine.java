/*
 * A coroutine body whose behaviour is picked by kind: only kind 20 is handled, and any other kind
 * throws when invoked. It takes the sign-in result intent from first and the controller from
 * second. It reads the signed-in account from the intent, fetches a Drive token with the
 * controller's context, and hands the token to a MailDeviceTask whose invokeSuspend runs inside
 * this same call.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 20 (launchLoadLabel): finishes the Drive sign-in from the sign-in activity's result on the
 * IO dispatcher: the signed-in account's Drive token, stored by the controller (MailDeviceTask label 10).
 */
public final class LoadLabelCoroutine implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public LoadLabelCoroutine(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 20) {
            throw new UnsupportedOperationException("LoadLabelCoroutine kind " + kind);
        }
        MailSyncController controller = (MailSyncController) second;
        GoogleSignInAccount account = DriveSignInHelper.getSignInResult((Intent) first);
        String token = DriveSignInHelper.getDriveToken(controller.context, account);
        // The task's result is returned as this body's result, so the caller sees whatever label
        // 10 produces.
        return new MailDeviceTask(controller, token, null, 10).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
