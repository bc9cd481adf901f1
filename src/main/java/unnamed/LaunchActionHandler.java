/*
 * Function reference that takes a thread id, recipients, subject and body and launches a
 * MailSyncCoroutine in the receiving MailboxViewModel's scope. It returns Unit at once and does
 * not wait for the coroutine.
 */
package unnamed;

import kotlin.Unit;

public final class LaunchActionHandler extends FunctionReference implements QuadFunction {
   @Override
   public final Object invoke(Object rawThreadId, Object rawRecipients, Object rawSubject, Object rawBody) {
      String threadId = (String)rawThreadId;
      MailRecipients recipients = (MailRecipients)rawRecipients;
      String subject = (String)rawSubject;
      String body = (String)rawBody;
      MailboxViewModel viewModel = (MailboxViewModel)this.receiver;
      // The coroutine takes recipients, subject and body before the thread id, a different order
      // from invoke's arguments.
      Coroutines.launch(ViewModelScopeProvider.scopeOf(viewModel), null, new MailSyncCoroutine(viewModel, recipients, subject, body, threadId, null, 1), 3);
      return Unit.INSTANCE;
   }

   public LaunchActionHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }
}
