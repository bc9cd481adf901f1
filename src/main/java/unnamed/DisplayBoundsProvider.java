/*
 * Supplies window bounds and density from the platform WindowManager's current window metrics.
 * computeCurrentWindowMetrics gets the rectangle through the helper from BoundsHelperFactory and
 * the density from DensityCompat. computeWindowMetrics reads both straight from the context.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class DisplayBoundsProvider
implements WindowBoundsHelper,
WindowMetricsSource {
    /**
     * The two instances hold no state and behave the same.
     */
    public static final DisplayBoundsProvider defaultInstance = new DisplayBoundsProvider();
    public static final DisplayBoundsProvider fallbackInstance = new DisplayBoundsProvider();

    @Override
    public WindowMetrics computeCurrentWindowMetrics(Activity activity, DensityCompat densityCompat) {
        WindowBoundsHelper.Companion.getClass();
        Rect rect = BoundsHelperFactory.getInstance().currentWindowBounds(activity);
        Bounds bounds = new Bounds(rect);
        float density = densityCompat.density(activity);
        return new WindowMetrics(bounds, density);
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // Throws NullPointerException if the platform returned no bounds.
        bounds.getClass();
        return bounds;
    }

    @Override
    public WindowMetrics computeWindowMetrics(ContextWrapper wrapper, DensityCompat densityCompat) {
        WindowManager windowManager = wrapper.getSystemService(WindowManager.class);
        // The DensityCompat argument is not used here; density comes from the context's display
        // metrics.
        float density = wrapper.getResources().getDisplayMetrics().density;
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}
