package unnamed;

import android.content.Context;

/**
 * Stands in for Play services' DynamiteModule.VersionPolicy.IVersions under the name the renamed
 * code uses: where a dynamite module's local (bundled) and remote (Play services) versions come from.
 */
public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
