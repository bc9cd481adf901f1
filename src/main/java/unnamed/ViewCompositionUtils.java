package unnamed;

import android.view.View;

import com.ixvevio.mail.R;

public abstract class ViewCompositionUtils {
    /**
     * Created once at class initialisation and shared by all callers.
     */
    public static final ItemStateMap instance;

    static {
        // Reads the shared empty group table so its holder is initialised first.
        long[] emptyGroup = ScatterMaps.EMPTY_METADATA;
        instance = new ItemStateMap();
    }

    public static final CompositionContext getCompositionContext(View view) {
        // Returns null when the view has no tag or holds a tag of another type.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
