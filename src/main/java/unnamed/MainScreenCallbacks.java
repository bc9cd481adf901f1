package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The one- and two-argument lambdas of MainScreenContent that call the view model (or set a
 * composed flag); kind picks the body. Kinds 0 to 9 take one argument, 20 and up two.
 */
public final class MainScreenCallbacks implements Function1, Function2, Function3 {
    public final int kind;
    public final Object owner;

    public MainScreenCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((MailboxViewModel) this.owner).setMode((MailSyncState) arg);
                return unit;
            case 1:
                // openThread(folder) opens the folder's thread list in the Mail workspace.
                ((MailboxViewModel) this.owner).openThread((String) arg);
                return unit;
            case 2:
                ((MailboxViewModel) this.owner).setSearchQuery((String) arg);
                return unit;
            case 3:
                ((MailboxViewModel) this.owner).selectThread((String) arg);
                return unit;
            case 4:
                ((MailboxViewModel) this.owner).moveSelected((String) arg);
                return unit;
            case 5:
                ((MailboxViewModel) this.owner).unblockSender((String) arg);
                return unit;
            case 6:
                ((MailboxViewModel) this.owner).setActiveMailboxAccount((String) arg);
                return unit;
            case 7:
                ((MailboxViewModel) this.owner).deleteDrafts((Collection<String>) arg);
                return unit;
            case 10:
                ((MailboxViewModel) this.owner).snoozeOpenThread(((Number) arg).longValue());
                return unit;
            case 11:
                ((MailboxViewModel) this.owner).retryOutboxItem((String) arg);
                return unit;
            case 12:
                ((MailboxViewModel) this.owner).discardOutboxItem((String) arg);
                return unit;
            default:
                // Opens (true) or closes the entry screen for adding another mailbox.
                ((MutableAttachmentFlow) this.owner).setValue(arg);
                return unit;
        }
    }

    /** An attachment tapped in the open thread: (message, attachment, context). */
    @Override
    public Object invoke(Object message, Object attachment, Object context) {
        ((MailboxViewModel) this.owner).openAttachment((MailAttachment) attachment);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        MailboxViewModel viewModel = (MailboxViewModel) this.owner;
        switch (this.kind) {
            case 20:
                viewModel.sendReply((String) first, false, (Function0<Unit>) second);
                return Unit.INSTANCE;
            case 21:
                viewModel.sendReply((String) first, true, (Function0<Unit>) second);
                return Unit.INSTANCE;
            case 23:
                viewModel.setThreadLabels((String) first, (List<String>) second);
                return Unit.INSTANCE;
            case 24:
                viewModel.createLabel((String) first);
                return Unit.INSTANCE;
            default: {
                // Moves one thread; undo returns it to the folder it was listed in.
                String threadId = (String) first;
                CalendarAccountData state = (CalendarAccountData) viewModel.uiState.getValue();
                List<String> ids = Collections.singletonList(threadId);
                viewModel.moveThreads(ids, (String) second, Collections.singletonMap(threadId, state.folder), false);
                return Unit.INSTANCE;
            }
        }
    }
}
