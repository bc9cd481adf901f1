package unnamed;

import android.view.View;

/**
 * Stand-in for Compose foundation's PlatformMagnifierFactory interface (renamed MagnifierFactory):
 * creates a platform magnifier for a view and tells whether magnifiers are supported.
 */
public interface MagnifierFactory {
    Magnifier2 create(View view, boolean z, long j, float f, float f2, boolean z2, Density density, float f3);

    boolean isSupported();
}
