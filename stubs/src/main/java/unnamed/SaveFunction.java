package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/** Stand-in for Jetpack Compose's SaveableStateHolderImpl.Saver save lambda: the saved states plus what each live child saves now. */
public final class SaveFunction implements Function2 {
    private final int kind;

    public SaveFunction(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        BundleStateSaver holder = (BundleStateSaver) value;
        Map all = new LinkedHashMap(holder.valuesMap);
        for (Object key : holder.store.keys()) {
            Map saved = ((SaveableHolder) holder.store.get(key)).performSave();
            if (saved.isEmpty()) {
                all.remove(key);
            } else {
                all.put(key, saved);
            }
        }
        return all.isEmpty() ? null : all;
    }
}
