/*
 * Window-insets implementation over the platform WindowInsets from API 30 on. Each query maps the
 * type mask with InsetsTypeMapper, then wraps the platform result as InsetValues.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsImplBase {
    /**
     * Wraps the platform CONSUMED insets with no view.
     */
    public static final WindowInsetsWrapper CONSUMED_INSETS;

    /**
     * Has no effect in this implementation.
     */
    @Override
    public final void setRootView(View view) {
    }

    static {
        CONSUMED_INSETS = WindowInsetsWrapper.wrap(null, WindowInsets.CONSUMED);
    }

    public WindowInsetsApi30(WindowInsetsWrapper windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    /**
     * Builds a new instance from another one.
     */
    public WindowInsetsApi30(WindowInsetsWrapper windowInsetsWrapper, WindowInsetsApi30 windowInsetsApi30) {
        super(windowInsetsWrapper, windowInsetsApi30);
    }

    @Override
    public InsetValues getInsets(int i) {
        return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int i) {
        return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        // Reads visibility straight from the platform; nothing is wrapped.
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(i));
    }
}
