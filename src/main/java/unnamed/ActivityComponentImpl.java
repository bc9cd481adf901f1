/*
 * Holds the three parts an activity component is built from: the application component, the
 * retained component and the activity. All are fixed references, set once when
 * ActivityComponentHolder builds it.
 */
package unnamed;

import android.app.Activity;

/**
 * The generated activity component: the application and retained components it belongs to, and
 * its activity.
 */
public final class ActivityComponentImpl implements FactoryEntryPoint {
    public final ProviderModule applicationComponent;
    public final DelegatingHolder retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(ProviderModule applicationComponent, DelegatingHolder retainedComponent, Activity activity) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }
}
