package unnamed;

import android.content.Context;

/**
 * Stands in for Play services' DynamiteModule version lookups under the name the renamed code
 * uses. The local version is the MODULE_VERSION of the module descriptor bundled in the app
 * (com.google.android.gms.dynamite.descriptors.<module>.ModuleDescriptor), 0 when none is. The
 * remote version is what Play services could load; this host has no Play services modules, so it is
 * 0 (none).
 */
public final class ModuleVersions {
    private ModuleVersions() {
    }

    public static int queryLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor", false, context.getClassLoader());
            // MODULE_VERSION is read without comparing the descriptor's MODULE_ID to moduleId, a
            // check DynamiteModule makes before returning the version.
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public static int queryRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return queryRemoteVersion(context, moduleId, forceStaging);
    }
}
