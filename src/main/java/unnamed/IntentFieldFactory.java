/*
 * Returns a fresh mutable state holding the starting subject. A draft wins even when its subject
 * is null: that gives an empty string, and the share intent's subject is not used.
 */
package unnamed;

import android.content.Intent;

/** Initial subject of the compose screen (kind 0): the draft's, else a share intent's EXTRA_SUBJECT, else empty. */
public final class IntentFieldFactory implements Action {
    public final int kind;
    public final DraftEntry draft;
    public final Intent share;

    public IntentFieldFactory(int kind, DraftEntry draft, Intent share) {
        this.kind = kind;
        this.draft = draft;
        this.share = share;
    }

    @Override
    public final Object invoke() {
        String subject = null;
        if (this.draft != null) {
            subject = this.draft.subject;
        } else if (this.share != null) {
            subject = this.share.getStringExtra("android.intent.extra.SUBJECT");
        }
        return MutableStates.of(subject == null ? "" : subject);
    }
}
