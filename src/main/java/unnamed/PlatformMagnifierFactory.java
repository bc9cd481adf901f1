/*
 * Singleton MagnifierFactory that wraps a platform Magnifier built from the view alone, ignoring
 * every other argument, and always reports itself as unsupported.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public final Magnifier2 create(View view, boolean z, long j, float f, float f2, boolean z2, Density density, float f3) {
        return new MagnifierWrapper(new Magnifier(view));
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
