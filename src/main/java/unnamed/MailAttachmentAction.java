/*
 * Switches to the IO dispatcher and does all the work there: it prepares the picked file, keeps
 * the prepared JSON in the view model, and appends the parsed attachment to the UI state. The UI
 * state is a MutableStateFlow changed by a compare-and-set loop. An error at any step goes to
 * reportError instead of failing the coroutine.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;

/**
 * MailActionDispatcher's addChatAttachment (label 16), launched in the view model's scope: the file
 * is prepared for chat on the IO dispatcher (MultiCaseCoroutine case 4: its size limit, inline or
 * chunked), its metadata kept in pendingThreads for ChatActionHandler's send, and it joins the chat's
 * pending attachments.
 */
public final class MailAttachmentAction implements Function2 {
    public final MailboxViewModel viewModel;
    public final Uri uri;
    public final int label;

    public MailAttachmentAction(MailboxViewModel viewModel, Uri uri, Continuation continuation, int label) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new Prepare is created for each call; it reads viewModel and uri from this outer
        // instance.
        return BuildersKt.withContext(IoDispatcher.INSTANCE, new Prepare(), (Continuation) continuation);
    }

    private final class Prepare implements Function2 {
        @Override
        public Object invoke(Object scope, Object continuation) {
            try {
                // invokeSuspend is called directly with Unit, so the preparation finishes inside
                // this IO block; its result is the prepared attachment JSON, which is then parsed.
                JSONObject prepared = (JSONObject) new MultiCaseCoroutine(viewModel.mailClient, uri, null, 4).invokeSuspend(Unit.INSTANCE);
                AttachmentRef attachment = MailJson.parseAttachment(prepared);
                // Keyed by attachment id, so a second preparation under the same id replaces the
                // earlier metadata.
                viewModel.pendingThreads.put(attachment.attachmentId, prepared);
                MutableStateFlow uiState = viewModel.stateFlow;
                Object expected;
                CalendarAccountData state;
                ArrayList added;
                // Each pass reads the current state again and rebuilds the list, so an update made
                // by another writer between the read and compareAndSet is kept. For example,
                // pending [a] is changed elsewhere to [b]; the swap from [a] fails, and the next
                // pass reads [b] and writes [b, x].
                do {
                    expected = uiState.getValue();
                    state = (CalendarAccountData) expected;
                    // Builds a new list instead of adding to state.chatPendingAttachments, so the
                    // previous state object is left unchanged for anyone still reading it.
                    added = new ArrayList<>(state.chatPendingAttachments);
                    added.add(attachment);
                } while (!uiState.compareAndSet(expected,
                        CalendarAccountData.copy(state, null, null, null, null, false, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, 0, null, false, added, null, null, 0, 0,
                        false, false, false, null, null, null, null, null, null, false, false, null, null, null, null,
                        null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false,
                        false, false, 0L, 0, null, null, null, -16777217, -1, 63)));
            } catch (Throwable error) {
                // Any Throwable from preparing, parsing or updating the state is passed to
                // reportError, and the block still completes with Unit.
                viewModel.reportError(error);
            }
            return Unit.INSTANCE;
        }
    }
}
