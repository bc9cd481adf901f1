/*
 * Wraps the rsvp call as a one-argument function. invoke receives the continuation and forwards
 * viewModel, response and eventId to RsvpCoroutineKt.rsvp, returning its result unchanged. Note
 * that rsvp takes response before eventId.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Answers an invitation (MailboxViewModel.rsvp) as a runBusyAction body: the response for the event. */
public final class RsvpCoroutine implements Function1 {
    public final MailboxViewModel viewModel;
    public final String eventId;
    public final String response;

    public RsvpCoroutine(Continuation continuation, MailboxViewModel viewModel, String eventId, String response) {
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.response = response;
    }

    @Override
    public Object invoke(Object continuation) {
        return RsvpCoroutineKt.rsvp(viewModel, response, eventId, (Continuation) continuation);
    }
}
