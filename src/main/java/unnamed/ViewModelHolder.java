/*
 * Keeps the retained component and state for the view model's lifetime. onCleared first drops the
 * retained state's extras, then fetches the object from the component's presenter and calls
 * dispatchOnCleared on it. That object must be a Registry or the cast throws.
 */
package unnamed;

/**
 * The view model that keeps the retained component and its saved-state holder across activity
 * recreation; clearing it ends the retained lifecycle.
 */
public final class ViewModelHolder extends androidx.lifecycle.ViewModel {
    public final DelegatingHolder viewModel;
    public final ImportOutcome retainedState;

    public ViewModelHolder(DelegatingHolder component, ImportOutcome retainedState) {
        this.viewModel = component;
        this.retainedState = retainedState;
    }

    @Override
    protected void onCleared() {
        retainedState.extras = null;
        Object lifecycle = viewModel.presenter.get();
        ((Registry) lifecycle).dispatchOnCleared();
    }
}
