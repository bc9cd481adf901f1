/*
 * Passes each session event, in list order, to every handler in a public list that starts with a
 * single SessionAdapter.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeMessageHandler implements SessionHandler {
    public final ArrayList handlers = new ArrayList();

    public CompositeMessageHandler(Context context, SettingsKey settingsKey) {
        // getClass() acts as a null check: a null key throws before any handler is added.
        settingsKey.getClass();
        this.handlers.add(new SessionAdapter(context, settingsKey));
    }

    @Override
    public final void handle(SessionEvent sessionEvent) {
        ArrayList arrayList = this.handlers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((SessionHandler) arrayList.get(i)).handle(sessionEvent);
        }
    }
}
