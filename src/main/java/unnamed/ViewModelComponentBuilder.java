/*
 * Holds the application and retained components. viewModelProviders returns an immutable one-entry
 * map from the fully qualified MailboxViewModel class name to the provider held by the application
 * component. Callers cannot add entries to it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Builds the view-model component of one retained component: the providers of the injected view
 * models by class name.
 */
public final class ViewModelComponentBuilder {
    public final ProviderModule applicationComponent;
    public final DelegatingHolder retainedComponent;

    public ViewModelComponentBuilder(ProviderModule applicationComponent, DelegatingHolder retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    public Map<String, Provider2> viewModelProviders() {
        return Collections.singletonMap("unnamed.MailboxViewModel", applicationComponent.mailboxViewModelProvider);
    }
}
