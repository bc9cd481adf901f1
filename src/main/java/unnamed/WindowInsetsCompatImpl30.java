/*
 * Answers inset queries by delegating to the platform WindowInsets held by the base class, first
 * translating the compat type mask with InsetsTypeMapper. The three query methods differ only in
 * which platform method they call. Platform results are wrapped back into the compat Insets type,
 * and setRootView is a no-op.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends WindowInsetsImplBase {
    /**
     * Shared compat wrapper around the platform's CONSUMED insets, created without a view.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.c(null, WindowInsets.CONSUMED);

    public WindowInsetsCompatImpl30(WindowInsetsCompat insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        // Visible insets for the translated type mask, converted to the compat Insets type.
        return Insets.c(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.c(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }

    /**
     * Builds an instance from another one of the same kind, letting the base class take over its
     * state.
     */
    public WindowInsetsCompatImpl30(WindowInsetsCompat insetsCompat, WindowInsetsCompatImpl30 other) {
        super(insetsCompat, other);
    }

    /**
     * Intentionally does nothing: root view tracking is not needed when the platform supplies
     * insets directly.
     */
    @Override
    public void setRootView(View view) {
    }
}
