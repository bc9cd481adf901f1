/*
 * contains looks up the class's binary name. Only an entry mapped to Boolean TRUE counts, so a
 * missing key, null or FALSE all give false.
 */
package unnamed;

import java.util.Map;

/** The class names of the view models the injecting factory creates itself. */
public final class ViewModelKeys {
    public final Map keys;

    public ViewModelKeys(Map keys) {
        this.keys = keys;
    }

    public boolean contains(Class modelClass) {
        return Boolean.TRUE.equals(keys.get(modelClass.getName()));
    }
}
