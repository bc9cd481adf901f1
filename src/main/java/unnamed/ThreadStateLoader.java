/*
 * Coroutine body that asks the mail store to prepare a reply from the captured query, folder name
 * and flag. invoke builds a fresh copy bound to the given continuation and runs it; execute first
 * rethrows any failure in the incoming result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThreadStateLoader extends ContinuationImpl2 implements Function2 {

    public final MailSyncController repository;
    public final String query;
    public final String folderName;
    public final boolean flag;

    public ThreadStateLoader(MailSyncController repository, String query, String folderName, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.query = query;
        this.folderName = folderName;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new instance is created for each call, so the captured fields are copied and this
        // instance is not reused.
        return ((ThreadStateLoader) create((Continuation) obj2, scope)).execute(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MailSyncController mailClient = this.repository;
        String str = this.query;
        String str2 = this.folderName;
        boolean z = this.flag;
        return new ThreadStateLoader(mailClient, str, str2, z, continuation);
    }

    @Override
    public final Object execute(Object result) {
        // A failed resume result is thrown here, before the store is touched.
        ResultChecks.throwOnFailure(result);
        MailSyncManager store = this.repository.getStore();
        String str = this.folderName;
        boolean z = this.flag;
        return store.prepareReply(this.query, str, z);
    }
}
