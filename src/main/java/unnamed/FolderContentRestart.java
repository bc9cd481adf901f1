/*
 * Stores every argument of one ConversationFolderContent call, plus its change bits. Each invoke
 * repeats the call with the composer it is given, so the recomposed row gets the same thread,
 * labels, folder, selection and callbacks.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.ConversationFolderContent (kind 0 from the plain-row return, 1 from the end): composes it again. */
public final class FolderContentRestart implements Function2 {
    public final MailListItem thread;
    public final List availableLabels;
    public final String activeFolder;
    public final boolean isSelected;
    public final Action onOpen;
    public final Action1 onLabelsChanged;
    public final Action onOpenMenu;
    public final int changed;
    public final int kind;

    public FolderContentRestart(MailListItem thread, List availableLabels, String activeFolder, boolean isSelected, Action onOpen, Action1 onLabelsChanged, Action onOpenMenu, int changed, int kind) {
        this.thread = thread;
        this.availableLabels = availableLabels;
        this.activeFolder = activeFolder;
        this.isSelected = isSelected;
        this.onOpen = onOpen;
        this.onLabelsChanged = onLabelsChanged;
        this.onOpenMenu = onOpenMenu;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored change bits get bit 0 set before going through y75.a; the composer argument
        // is cast to Composer.
        MailListKt.ConversationFolderContent(thread, availableLabels, activeFolder, isSelected, onOpen, onLabelsChanged, onOpenMenu, (Composer) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
