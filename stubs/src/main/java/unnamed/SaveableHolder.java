package unnamed;

import java.util.Map;

/** Stand-in for Jetpack Compose's SaveableStateRegistry: which values can be saved, and the saved values by key. */
public interface SaveableHolder {
    boolean canBeSaved(Object value);

    Map performSave();
}
