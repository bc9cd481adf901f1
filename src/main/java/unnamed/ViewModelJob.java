/*
 * Holds two arguments whose types and order depend on kind. When invoked with a continuation, it
 * calls the matching save or sign-in function and returns that function's result unchanged. That
 * result may be the coroutine suspension marker rather than a final value.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The body of a settings action that ReceiverFunction hands to runBusyAction. kind 6 saves the
 * rules (saveMultiRules), 7 the automatic reply (saveAutoReply), 8 a contact (saveContact), 4 finishes the Drive sign-in
 * from the sign-in activity's result (launchLoadLabel).
 */
public final class ViewModelJob implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ViewModelJob(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        Continuation cont = (Continuation) continuation;
        switch (kind) {
            case 6:
                return ActionCoroutineKt.saveMultiRules((MailboxViewModel) first, (List<MailRule>) second, cont);
            case 7:
                // Kind 7 takes the config first and the view model second, the reverse of kinds 6
                // and 8.
                return ActionCoroutineKt.saveAutoReply((AutoReplyConfig) first, (MailboxViewModel) second, cont);
            case 8:
                return ActionCoroutineKt.saveContact((MailboxViewModel) first, (ContactEdit) second, cont);
            // Kind 4 and every unlisted kind finish the sign-in from the Intent, so second must be
            // an Intent.
            default:
                return ActionCoroutineKt.launchLoadLabel((MailboxViewModel) first, (Intent) second, cont);
        }
    }
}
