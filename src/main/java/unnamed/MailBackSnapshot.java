/*
 * Immutable snapshot of mailbox screen state, made up of nine boolean flags, the search text, two
 * optional selected thread ids, the workspace and the folder. MailActionHandler hands it to
 * BackActionResolver. equals and hashCode cover all fourteen fields, so two snapshots match only
 * when every field matches. toString and hashCode also include a fixed showFolderDrawer value that
 * is not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MailBackSnapshot {

    public final boolean signedIn;
    public final boolean composing;
    public final boolean showNotifications;
    public final boolean showRecovery;
    public final boolean showEvent;
    public final boolean showFolderManager;
    public final boolean showFolder;
    public final boolean addingAccount;
    public final boolean selectionMode;
    public final String search;
    public final String selectedThreadId;
    public final String selectedChatThreadId;
    public final MailSyncState workspace;
    public final String folder;

    public MailBackSnapshot(boolean signedIn, boolean composing, boolean showNotifications, boolean showRecovery, boolean showEvent, boolean showFolderManager, boolean showFolder, boolean addingAccount, boolean selectionMode, String search, String selectedThreadId, String selectedChatThreadId, MailSyncState workspace, String folder) {
        // These getClass() calls reject a null search, workspace or folder with
        // NullPointerException; the two thread ids may be null.
        search.getClass();
        workspace.getClass();
        folder.getClass();

        this.signedIn = signedIn;
        this.composing = composing;
        this.showNotifications = showNotifications;
        this.showRecovery = showRecovery;
        this.showEvent = showEvent;
        this.showFolderManager = showFolderManager;
        this.showFolder = showFolder;
        this.addingAccount = addingAccount;
        this.selectionMode = selectionMode;
        this.search = search;
        this.selectedThreadId = selectedThreadId;
        this.selectedChatThreadId = selectedChatThreadId;
        this.workspace = workspace;
        this.folder = folder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MailBackSnapshot) {
                MailBackSnapshot mailBackSnapshot = (MailBackSnapshot) obj;
                // Strings compare by content, and the nullable ids compare through
                // Intrinsics.areEqual so two nulls match; workspace compares by reference.
                if (this.signedIn == mailBackSnapshot.signedIn && this.composing == mailBackSnapshot.composing && this.showNotifications == mailBackSnapshot.showNotifications && this.showRecovery == mailBackSnapshot.showRecovery && this.showEvent == mailBackSnapshot.showEvent && this.showFolderManager == mailBackSnapshot.showFolderManager && this.showFolder == mailBackSnapshot.showFolder && this.addingAccount == mailBackSnapshot.addingAccount && this.selectionMode == mailBackSnapshot.selectionMode && this.search.equals(mailBackSnapshot.search) && Intrinsics.areEqual(this.selectedThreadId, mailBackSnapshot.selectedThreadId) && Intrinsics.areEqual(this.selectedChatThreadId, mailBackSnapshot.selectedChatThreadId) && this.workspace == mailBackSnapshot.workspace && this.folder.equals(mailBackSnapshot.folder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the constant false stands for the fixed showFolderDrawer flag
        int flagsHash = EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(Boolean.hashCode(this.signedIn) * 31, 31, this.composing), 31, this.showNotifications), 31, this.showRecovery), 31, this.showEvent), 31, this.showFolderManager), 31, this.showFolder), 31, false), 31, this.addingAccount), 31, this.selectionMode);
        int searchHash = EncoderConfig2.hashString(this.search, flagsHash, 31);
        String str = this.selectedThreadId;
        // A null thread id adds 0 to the hash.
        int threadHash = (searchHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.selectedChatThreadId;
        // With both ids null, this reduces to folder.hashCode() + 31 × workspace.hashCode() +
        // 29791 × searchHash, because searchHash is multiplied by 31 three times; every field used
        // in equals feeds the hash, so equal snapshots hash equally.
        return this.folder.hashCode() + ((this.workspace.hashCode() + ((threadHash + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MailBackSnapshot(signedIn=");
        sb.append(this.signedIn);
        sb.append(", composing=");
        sb.append(this.composing);
        sb.append(", showNotifications=");
        sb.append(this.showNotifications);
        sb.append(", showRecovery=");
        sb.append(this.showRecovery);
        sb.append(", showEvent=");
        sb.append(this.showEvent);
        sb.append(", showFolderManager=");
        sb.append(this.showFolderManager);
        sb.append(", showFolder=");
        sb.append(this.showFolder);
        // This value is a fixed false that mirrors the constant in hashCode; it is not a field and
        // never varies.
        sb.append(", showFolderDrawer=false");
        sb.append(", addingAccount=");
        sb.append(this.addingAccount);
        sb.append(", selectionMode=");
        sb.append(this.selectionMode);
        sb.append(", search=");
        sb.append(this.search);
        sb.append(", selectedThreadId=");
        // The two thread ids, the label between them and the workspace label are all passed to
        // appendPair, and the workspace value is appended right after it.
        EncoderConfig2.appendPair(sb, this.selectedThreadId, ", selectedChatThreadId=", this.selectedChatThreadId, ", workspace=");
        sb.append(this.workspace);
        sb.append(", folder=");
        sb.append(this.folder);
        sb.append(")");
        return sb.toString();
    }
}
