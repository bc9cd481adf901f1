/*
 * Builds the activity's component lazily and only once. The first generatedComponent call takes
 * the lock, reads the application's component, gets the retained component from the view models,
 * and stores the result in a volatile field. Later calls read that field without locking.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

/**
 * The activity's component manager: the retained component comes from the activity's view models
 * (so it survives recreation), the activity component is built from it once.
 */
public final class ActivityComponentHolder implements Lazy {
    public final MainActivity source;
    public final ViewModelLazy viewModels;
    public ImportOutcome retainedState;
    public volatile ActivityComponentImpl component;
    public final Object lock = new Object();

    public ActivityComponentHolder(MainActivity activity) {
        this.source = activity;
        this.viewModels = new ViewModelLazy(activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The application must be present and must itself be a Lazy component holder;
                    // otherwise the cast on the next line fails.
                    if (source.getApplication() == null) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
                    }
                    ProviderModule applicationComponent = (ProviderModule) ((Lazy) source.getApplication()).generatedComponent();
                    component = new ActivityComponentImpl(applicationComponent, (DelegatingHolder) viewModels.get(), source);
                }
            }
        }
        return component;
    }
}
