/*
 * A pure function from a MailBackSnapshot to one Outcome. It checks the snapshot's flags in a
 * fixed priority and returns at the first that applies, so each back press resolves to exactly one
 * outcome.
 */
package unnamed;

/**
 * What Android's back does on the main screen (MailActionHandler runs it): the topmost of the
 * snapshot's states, in the snapshot's order, is closed or cleared; with none, back is not handled
 * and the app leaves.
 */
public final class BackActionResolver {
    /** The handler's fifteen outcomes, in its order. */
    public enum Outcome {
        CLOSE_COMPOSE, CLOSE_NOTIFICATIONS, CLOSE_RECOVERY, CLOSE_EVENT, CLOSE_FOLDER_MANAGER, CLOSE_FOLDER, NOT_HANDLED,
        CLEAR_SELECTION, CLEAR_SEARCH, CLOSE_THREAD, CLOSE_CHAT,
        // The handler's refreshMailbox: no state of the snapshot resolves to it.
        REFRESH,
        TO_MAIL, TO_INBOX, LEAVE
    }

    private BackActionResolver() {
    }

    /**
     * The order of checks is the rule. With compose open over a selected thread, the first press
     * gives CLOSE_COMPOSE, and only a later press, with composing false, reaches CLOSE_THREAD.
     * Reordering these lines changes what back closes first.
     */
    public static Outcome resolve(MailBackSnapshot state) {
        // Without a mailbox, or while one is being added, the system (or the entry screen) takes back.
        if (!state.signedIn || state.addingAccount) return Outcome.NOT_HANDLED;
        if (state.composing) return Outcome.CLOSE_COMPOSE;
        if (state.showNotifications) return Outcome.CLOSE_NOTIFICATIONS;
        if (state.showRecovery) return Outcome.CLOSE_RECOVERY;
        if (state.showEvent) return Outcome.CLOSE_EVENT;
        if (state.showFolderManager) return Outcome.CLOSE_FOLDER_MANAGER;
        if (state.showFolder) return Outcome.CLOSE_FOLDER;
        if (state.selectionMode) return Outcome.CLEAR_SELECTION;
        // search must be non-null; an empty string counts as no active search.
        if (!state.search.isEmpty()) return Outcome.CLEAR_SEARCH;
        if (state.selectedThreadId != null) return Outcome.CLOSE_THREAD;
        if (state.selectedChatThreadId != null) return Outcome.CLOSE_CHAT;
        if (state.workspace != MailSyncState.Mail) return Outcome.TO_MAIL;
        // Comparing from the literal keeps a null folder from throwing. A null folder counts as
        // not the inbox and gives TO_INBOX.
        if (!"inbox".equals(state.folder)) return Outcome.TO_INBOX;
        return Outcome.LEAVE;
    }
}
