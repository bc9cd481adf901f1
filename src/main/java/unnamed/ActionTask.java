/*
 * Runs one of several mailbox view-model actions, chosen by an integer kind fixed at construction,
 * and returns the unit value or, for one kind, a new mutable state. Most kinds publish a new state
 * value to the owner's shared state flow. Each does this by copying the current value with some
 * arguments changed and swapping it in with compareAndSet, retrying until no other writer got in
 * between. The other kinds call into the owner's mail client to restart sync or choose an active
 * account, or ask the owner to reload. The state flow and mail client belong to the owner, so
 * every task built on the same owner reads and writes the same state.
 */
package unnamed;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * An Action bound to one owner and one kind; each execute call on the same instance takes the same
 * branch.
 */
public final class ActionTask implements Action {
    /**
     * Picks the branch in execute; any value without its own case, such as 0, 1, 5, 6, a negative
     * number or anything above 16, takes the default reload.
     */
    public final int kind;
    public final MailboxViewModel owner;

    public ActionTask(MailboxViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object execute() {
        int kind = this.kind;
        String str = null;
        UnitValue unit = UnitValue.INSTANCE;
        MailboxViewModel owner = this.owner;
        switch (kind) {
            case 2:
                Set contacts = MailboxViewModel.SPECIAL_FOLDERS;

                MutableStateFlow stateFlow = owner.stateFlow;
                // Read-copy-swap loop: if another writer replaced the state between getValue and
                // compareAndSet, the swap fails and the copy is rebuilt from the newer value, so
                // that writer's change is not overwritten.
                while (true) {
                    Object value = stateFlow.getValue();
                    // Among its changed arguments, the copy carries the default chat theme, the
                    // empty item list and one boolean set to true.
                    if (stateFlow.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, ChatTheme.DEFAULT, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, true, EmptyItems.INSTANCE, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -20481, -769, 63))) {
                        return unit;
                    }
                }
            case 3:
                // Uses the client's active address when it has non-blank text; otherwise falls
                // back to the first account's address, or to the empty string when there are no
                // accounts or the first has a null address.
                MailSyncController controller = owner.mailClient;
                String activeAddress = controller.getActiveAddress();
                if (StringsKt.isBlank(activeAddress)) {
                    Account2 person = CollectionsKt.firstOrNull(controller.getAccounts());
                    if (person != null) {
                        str = person.address;
                    }
                    if (str == null) {
                        activeAddress = "";
                    } else {
                        activeAddress = str;
                    }
                }
                // Only a non-blank address is applied. Example: an active address of three spaces
                // and an empty account list give null from firstOrNull, so activeAddress becomes
                // the empty string and setActiveMailboxAccount is not called.
                if (!StringsKt.isBlank(activeAddress)) {
                    owner.setActiveMailboxAccount(activeAddress);
                }
                return unit;
            case 4:
                MutableStateFlow stateFlow2 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow2.getValue();
                    // Same retry pattern as case 2, this time passing true as the fifth argument
                    // of the copy.
                    if (stateFlow2.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, true, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -65, -2, 63))) {
                        return unit;
                    }
                }
            case 7:
                // The only branch whose result is not the unit value: the owner's generated
                // passphrase is wrapped in a new mutable state and handed back to the caller.
                return MutableStateFactory.create(owner.generatePassphrase());
            case 8:
                MutableStateFlow stateFlow3 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow3.getValue();
                    // Puts a status text into the copied state; cases 8 to 12 run the same loop
                    // and differ only in this text and the trailing integer arguments.
                    if (stateFlow3.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Response saved", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63))) {
                        return unit;
                    }
                }
            case 9:
                MutableStateFlow stateFlow4 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow4.getValue();
                    if (stateFlow4.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Testing private-route signatures\u2026", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -7, 63))) {
                        return unit;
                    }
                }
            case 10:
                MutableStateFlow stateFlow5 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow5.getValue();
                    if (stateFlow5.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Removed from outbox", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -7, 63))) {
                        return unit;
                    }
                }
            case 11:
                MutableStateFlow stateFlow6 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow6.getValue();
                    if (stateFlow6.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Retrying send\u2026", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -7, 63))) {
                        return unit;
                    }
                }
            case 12:
                MutableStateFlow stateFlow7 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow7.getValue();
                    if (stateFlow7.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, "Event saved", null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -1, -3, 63))) {
                        return unit;
                    }
                }
            case 13:
                // Sync is restarted before the state is updated; cases 13 to 16 run identical
                // code.
                owner.mailClient.restartSync();
                MutableStateFlow stateFlow8 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow8.getValue();
                    if (stateFlow8.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -65, -1, 63))) {
                        return unit;
                    }
                }
            case 14:
                owner.mailClient.restartSync();
                MutableStateFlow stateFlow9 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow9.getValue();
                    if (stateFlow9.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -65, -1, 63))) {
                        return unit;
                    }
                }
            case 15:
                owner.mailClient.restartSync();
                MutableStateFlow stateFlow10 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow10.getValue();
                    if (stateFlow10.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -65, -1, 63))) {
                        return unit;
                    }
                }
            case 16:
                owner.mailClient.restartSync();
                MutableStateFlow stateFlow11 = owner.stateFlow;
                while (true) {
                    Object value = stateFlow11.getValue();
                    if (stateFlow11.compareAndSet(value, CalendarAccountData.copy((CalendarAccountData) value, null, null, null, null, false, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, false, null, null, null, 0, 0, false, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, 0L, false, false, false, null, 0, 0, false, 0, 0, 0L, false, false, false, false, 0L, 0, null, null, null, -65, -1, 63))) {
                        return unit;
                    }
                }
            default:
                Set set2 = MailboxViewModel.SPECIAL_FOLDERS;
                // Every kind without its own case ends here; it asks the owner to reload and
                // writes nothing to the state flow.
                owner.requestReload();
                return unit;
        }
    }

    public ActionTask(MailboxViewModel owner, Action action, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
