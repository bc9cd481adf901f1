/*
 * Forwards each onUpdate call to every listener in the list, in insertion order. The list starts
 * with one ListenerImpl built from the given context and source.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements ChangeListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, ListenerSource listenerSource) {
        // getClass acts as a null check, so a null listenerSource throws NullPointerException
        // before any listener is created.
        listenerSource.getClass();
        this.listeners.add(new ListenerImpl(context, listenerSource));
    }

    @Override
    public final void onUpdate(FirstPartyHeartBeat tree) {
        ArrayList arrayList = this.listeners;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((ChangeListener) obj).onUpdate(tree);
        }
    }
}
