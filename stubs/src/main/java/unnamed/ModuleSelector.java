package unnamed;

import android.content.Context;

/**
 * Stands in for Play services' DynamiteModule.VersionPolicy under the name the renamed code uses:
 * picks the local or the remote copy of a module from its versions.
 */
public interface ModuleSelector {
    CounterTriple select(Context context, String moduleId, VersionSource versions);
}
