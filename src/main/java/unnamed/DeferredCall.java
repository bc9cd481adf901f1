/*
 * Holds the arguments of one of two composable calls so they can be replayed later with a
 * composer. The field kind picks the call: the ImageVector constructor sets 0 and invoke forwards
 * to MailboxKt.iconRow, while the Modifier constructor sets 1 and invoke forwards to
 * ScrollHelper.scrollArea. The generic Object fields are shared by both shapes, so what each holds
 * depends on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredCall implements SuspendFunction {
    /**
     * Set only by the constructors; 0 selects the icon row and any other value the scroll area.
     */
    public final int kind;
    public final Object target;
    public final Object label;
    public final Object tag;
    public final Object extra;
    public final boolean first;
    public final boolean second;
    public final int flags;

    public DeferredCall(Modifier target, boolean first, boolean second, ScrollLabel label, TagHolder tag, ExtraData extra, int flags) {
        this.kind = 1;
        this.target = target;
        this.first = first;
        this.second = second;
        this.label = label;
        this.tag = tag;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit u = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // These casts rely on the kind 0 constructor having stored exactly these types;
                // any mismatch throws ClassCastException.
                ImageVector icon = (ImageVector) this.target;
                String title = (String) this.label;
                String subtitle = (String) this.tag;
                boolean firstValue = this.first;
                boolean secondValue = this.second;
                Function1 callback = (Function1) this.extra;
                MailboxKt.iconRow(icon, title, subtitle, firstValue, secondValue, callback, (Composer) composer, RandomIdSource.updateFlags(this.flags | 1));
                return u;
            default:
                // For any other kind, label, tag and extra hold the ScrollLabel, TagHolder and
                // ExtraData that the Modifier constructor stored.
                Modifier modifier = (Modifier) this.target;
                boolean firstOption = this.first;
                boolean secondOption = this.second;
                ScrollLabel scrollLabel = (ScrollLabel) this.label;
                TagHolder tagHolder = (TagHolder) this.tag;
                ExtraData extraData = (ExtraData) this.extra;
                ScrollHelper.scrollArea(modifier, firstOption, secondOption, scrollLabel, tagHolder, extraData, (Composer) composer, RandomIdSource.updateFlags(this.flags | 1));
                return u;
        }
    }

    public DeferredCall(ImageVector target, String label, String tag, boolean first, boolean second, Function1 extra, int flags) {
        this.kind = 0;
        this.target = target;
        this.label = label;
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.flags = flags;
    }
}
