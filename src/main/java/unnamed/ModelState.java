/*
 * Mutable holder for event fields and callbacks. Only the enabled flag, the two result callbacks
 * and the state listener have setters; the ModelField fields are public and assigned directly.
 * Each setter stores its argument as given, with no checks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModelState implements ModelStateContract {
    public ModelField startTimeField;
    public ModelField endTimeField;
    public ModelField colorField;
    public ModelField titleField;
    public ModelField locationField;
    public ModelField descriptionField;
    public ModelField repeatField;
    public ModelField reminderField;
    public boolean enabled;
    public Function1 successCallback;
    public Function1 errorCallback;
    public StateListener stateListener;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void setSuccessCallback(ResultCallback resultCallback) {
        // A ResultCallback is stored in a Function1 field, so it has to be usable as a Function1.
        this.successCallback = resultCallback;
    }

    @Override
    public final void setErrorCallback(ResultCallback resultCallback) {
        this.errorCallback = resultCallback;
    }

    @Override
    public final void setStateListener(StateListener listener) {
        this.stateListener = listener;
    }
}
