// Stand-in for AndroidX activity's hidden edge-to-edge view (renamed InsetsCoordinatorView): sets the
// window up again when the configuration (e.g. dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class InsetsCoordinatorView extends View {
    public final Runnable setup;

    public InsetsCoordinatorView(Runnable setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
