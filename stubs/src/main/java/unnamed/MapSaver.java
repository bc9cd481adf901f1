package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for Jetpack Compose's SaveableStateRegistry implementation: starts from the restored values and a canBeSaved check. */
public final class MapSaver implements SaveableHolder {
    private final Map values;
    private final Function1 canBeSaved;

    public MapSaver(Map restored, Function1 canBeSaved) {
        this.values = restored == null ? new LinkedHashMap() : new LinkedHashMap(restored);
        this.canBeSaved = canBeSaved;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return (Boolean) canBeSaved.invoke(value);
    }

    /**
     * This returns the restored values only; Compose's registry also adds the values of its
     * registered providers.
     */
    @Override
    public Map performSave() {
        return new LinkedHashMap(values);
    }
}
