/*
 * Adds one menu entry per resolved share target to the reply event bus's item list, with a divider
 * before and after the entries. Each entry is labelled from the package manager and wraps a
 * ShareIntentTarget built from the context, flag, text and range. Nothing is added when the range
 * is collapsed or the text is empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public abstract class ChooserItemPopulator {

    public static final void populateShareTargets(ReplyEventBus replyEventBus, Context context, boolean z, CharSequence charSequence, long j) {
        if (SelectionRange.isCollapsed(j) || charSequence.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List list = (List) ResolverLookup.shareTargetQuery.invoke(context);
        if (!list.isEmpty()) {
            replyEventBus.addDivider();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
                // IndexItem(i) ties each entry to its position in the query result.
                replyEventBus.items.add(new MenuItemModel(new IndexItem(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ShareIntentTarget(context, resolveInfo, z, charSequence, j)));
            }
            replyEventBus.addDivider();
        }
    }
}
