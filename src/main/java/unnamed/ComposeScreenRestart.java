/*
 * Stores every argument of one ComposeScreen call plus its changed flags, so invoke can repeat
 * that call with the composer it receives. The changedArg passed to invoke is unboxed and then
 * thrown away. Instead, the stored changed, with its lowest bit set, goes through y75.a. Nothing
 * passed to invoke except the composer affects the repeated call.
 */
package unnamed;

import android.content.Intent;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MailListKt.ComposeScreen: composes it again with the same arguments. */
public final class ComposeScreenRestart implements Function2 {
    public final Intent share;
    public final DraftEntry draft;
    public final String address;
    public final boolean isGroup;
    public final List threads;
    public final List sourceThreads;
    public final Map participants;
    public final String draftId;
    public final List labels;
    public final Action onBack;
    public final Action5 onProtect;
    public final Action4 onSend;
    public final Action1 onSchedule;
    /**
     * Flags from the first call; they are reused on every restart in place of the value invoke
     * receives.
     */
    public final int changed;

    public ComposeScreenRestart(Intent share, DraftEntry draft, String address, boolean isGroup, List threads, List sourceThreads, Map participants, String draftId, List labels, Action onBack, Action5 onProtect, Action4 onSend, Action1 onSchedule, int changed) {
        this.share = share;
        this.draft = draft;
        this.address = address;
        this.isGroup = isGroup;
        this.threads = threads;
        this.sourceThreads = sourceThreads;
        this.participants = participants;
        this.draftId = draftId;
        this.labels = labels;
        this.onBack = onBack;
        this.onProtect = onProtect;
        this.onSend = onSend;
        this.onSchedule = onSchedule;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        MailListKt.ComposeScreen(share, draft, address, isGroup, threads, sourceThreads, participants, draftId, labels, onBack, onProtect, onSend,
                onSchedule, (Composer) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
