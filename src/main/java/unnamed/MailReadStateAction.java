/*
 * Keeps the thread id and the star value chosen when it was built. When run, it passes them with
 * the fixed flag name "starred" to updateMessageFlag and returns that suspend call's result
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body ActionReference's toggleStar hands to the view model's launchTask once the screen shows
 * the new star: the open thread's starred flag is stored and shared (updateMessageFlag).
 */
public final class MailReadStateAction implements Function1 {
    public final MailboxViewModel viewModel;
    public final String threadId;
    public final boolean starred;

    public MailReadStateAction(MailboxViewModel viewModel, String threadId, boolean starred) {
        this.viewModel = viewModel;
        this.threadId = threadId;
        this.starred = starred;
    }

    @Override
    public Object invoke(Object continuation) {
        return viewModel.mailClient.updateMessageFlag(threadId, "starred", Boolean.valueOf(starred), (Continuation) continuation);
    }
}
