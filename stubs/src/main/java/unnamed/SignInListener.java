package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stands in for Play services' GoogleApiClient under the name the renamed code uses: the set of
 * live API clients that signing out must reach. No such client is made here, so the set stays
 * empty.
 */
public abstract class SignInListener {
    public static final Set listeners = Collections.newSetFromMap(new WeakHashMap());
}
