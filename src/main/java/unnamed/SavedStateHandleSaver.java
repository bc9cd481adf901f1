/*
 * Saves and restores per-key state bundles for a lazily created set of handles through an r41
 * registry. performRestore merges restoredState with the bundle registry.n returns for the
 * provider key, sets restored and forces the handles into existence. a() builds the outgoing
 * Bundle from restoredState plus each handle's non-empty bundle under its key, then clears
 * restored.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandleSaver implements il2 {
    public final r41 registry;
    public Bundle restoredState;
    public boolean restored;
    public final wz2 handlesLazy;

    public SavedStateHandleSaver(r41 registry, fg3 handlesFactory) {
        registry.getClass();
        this.registry = registry;
        SwitchTask task = new SwitchTask(28, handlesFactory);
        this.handlesLazy = new wz2(task);
    }

    @Override
    public final Bundle a() {
        y52[] pairs = new y52[0];
        Bundle of = np4.a(Arrays.copyOf(pairs, 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // Handle entries are put after restoredState, so a handle's current bundle replaces
            // the restored one under the same key, while a handle with an empty bundle leaves the
            // restored entry in place.
            of.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((gl2) this.handlesLazy.getValue()).b.entrySet()) {
            String str = (String) entry.getKey();
            Bundle save = ((xe0) ((dl2) entry.getValue()).a.f).a();
            if (!save.isEmpty()) {
                str.getClass();
                of.putBundle(str, save);
            }
        }
        this.restored = false;
        return of;
    }

    public final void performRestore() {
        // The restored flag turns repeat calls into no-ops until a() clears it.
        if (!this.restored) {
            Bundle consumeRestoredState = this.registry.n("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle of = np4.a(Arrays.copyOf(new y52[0], 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                of.putAll(bundle);
            }
            if (consumeRestoredState != null) {
                of.putAll(consumeRestoredState);
            }
            this.restoredState = of;
            this.restored = true;
            // Forces the handles to be created.
            gl2 handles = (gl2) this.handlesLazy.getValue();
        }
    }
}
