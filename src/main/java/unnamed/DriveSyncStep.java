/*
 * Posts a status message into the mailbox view model's state and then runs a follow-up action. The
 * step number picks the message and, for some steps, different extra arguments to the state copy.
 * Each branch replaces the state with a copy of the current CalendarAccountData through a
 * compare-and-set retry loop. It calls next only after the new value is in place and returns
 * UnitValue.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DriveSyncStep implements Action {
    /**
     * Steps 0 to 5 have their own case; any other value runs the default branch with the
     * merged-history message.
     */
    public final int step;
    public final MailboxViewModel viewModel;
    /**
     * Called once per call(), after the state write; its return value is ignored.
     */
    public final Action next;

    public DriveSyncStep(MailboxViewModel mailboxViewModel, Action action, int i) {
        this.step = i;
        this.viewModel = mailboxViewModel;
        this.next = action;
    }

    @Override
    public final Object call() {
        UnitValue unit = UnitValue.INSTANCE;
        Action action = this.next;
        MailboxViewModel mailboxViewModel = this.viewModel;
        Object value;
        // The flow must hold a CalendarAccountData, since every branch casts the value it reads to
        // that type before copying it.
        switch (this.step) {
            case 0:
                MutableStateFlow stateFlow = mailboxViewModel.stateFlow;
                // The copy is rebuilt from a freshly read value on every pass. compareAndSet fails
                // if another writer changed the flow in between, so that writer's change is kept
                // and the loop tries again.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Google Drive disconnected", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63)));
                // Runs on the calling thread once the state holds the message; if it throws, the
                // state change stays in place.
                action.call();
                return unit;
            case 1:
                MutableStateFlow stateFlow2 = mailboxViewModel.stateFlow;
                do {
                    value = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Google Drive connected for encrypted storage", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63)));
                action.call();
                return unit;
            case 2:
                MutableStateFlow stateFlow3 = mailboxViewModel.stateFlow;
                do {
                    value = stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Encrypted Drive sync finished", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63)));
                action.call();
                return unit;
            // Step 3 also passes EmptyValues.LIST where the other steps pass null, together with a
            // different trailing int.
            case 3:
                MutableStateFlow stateFlow4 = mailboxViewModel.stateFlow;
                do {
                    value = stateFlow4.getValue();
                } while (!stateFlow4.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, EmptyValues.LIST, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Trash emptied", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -28673, -3, 63)));
                action.call();
                return unit;
            // Steps 4 and 5 share a trailing int that differs from the one used by steps 0 to 2
            // and the default.
            case 4:
                MutableStateFlow stateFlow5 = mailboxViewModel.stateFlow;
                do {
                    value = stateFlow5.getValue();
                } while (!stateFlow5.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Contact saved", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -7, 63)));
                action.call();
                return unit;
            case 5:
                MutableStateFlow stateFlow6 = mailboxViewModel.stateFlow;
                do {
                    value = stateFlow6.getValue();
                } while (!stateFlow6.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Contact removed", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -7, 63)));
                action.call();
                return unit;
            // Reached by any step value outside 0 to 5.
            default:
                MutableStateFlow stateFlow7 = mailboxViewModel.stateFlow;
                do {
                    value = stateFlow7.getValue();
                } while (!stateFlow7.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Drive history merged on this device", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63)));
                action.call();
                return unit;
        }
    }
}
