/*
 * Legacy window insets controller: d passes 8 or 0 to InsetsHelper.setBarFlags, and c passes 16 or
 * 0 to InsetsHelper.setUiFlags, each depending on its boolean argument.
 */
package unnamed;

import android.view.Window;

public final class LegacyWindowInsetsControllerImpl
  extends LegacyWindowInsetsController {
  @Override
  public final void d(boolean locked) {
    InsetsHelper.setBarFlags(insetsController, locked ? 8 : 0);
  }
  
  @Override
  public final void c(boolean enabled) {
    InsetsHelper.setUiFlags(insetsController, enabled ? 16 : 0);
  }
  
  public LegacyWindowInsetsControllerImpl(Window window) {
    super(window);
  }
}
