/*
 * Runs an alias change and then a refresh as two direct invokeSuspend calls on the model's
 * mailClient, in that order. It returns the refresh step's result, and the continuation argument
 * is not kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * An alias action on the IO dispatcher, then the alias list fetched again from the server
 * (SyncStepLambda step 4): kind 1 claims the local name (MailDeviceTask label 2), 2 releases the
 * full alias address (label 14).
 */
public final class AliasCall implements Function2 {
    public final MailboxViewModel model;
    public final String alias;
    public final int kind;

    public AliasCall(MailboxViewModel model, String alias, Continuation continuation, int kind) {
        this.model = model;
        this.alias = alias;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kinds other than 1 and 2 throw before any call is made.
        if (kind != 1 && kind != 2) {
            throw new IllegalArgumentException("No alias call of kind " + kind);
        }
        MailSyncController controller = model.mailClient;
        new MailDeviceTask(controller, alias, null, kind == 1 ? 2 : 14).invokeSuspend(kotlin.Unit.INSTANCE);
        return new SyncStepLambda(controller, null, 4).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
