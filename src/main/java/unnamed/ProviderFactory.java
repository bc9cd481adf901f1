/*
 * Creates the view model of the retained component. A new saved-state holder takes the creation
 * extras. The application's generated ProviderModule is wrapped in a DelegatingHolder. Both are
 * placed in a ViewModelHolder and cast to the requested class.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixvevio.mail.MainActivity;

/**
 * Creates the retained-component view model (kind 0): a retained component built from the
 * application component, with a saved-state holder that takes the creation extras.
 */
public final class ProviderFactory implements ModelFactory {
    public final int kind;
    public final MainActivity owner;

    public ProviderFactory(int kind, MainActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ImportOutcome holder = new ImportOutcome();
        // Extras come only from a ComponentActivity, so only then may they be set later.
        holder.extrasAllowed = extras != null;
        holder.extras = extras;
        // The application object must implement Lazy, and its generatedComponent must be a
        // ProviderModule. Otherwise either cast throws ClassCastException.
        ProviderModule applicationComponent = (ProviderModule) ((Lazy) owner.getApplication()).generatedComponent();
        // modelClass.cast throws ClassCastException if the requested class is not a supertype of
        // ViewModelHolder.
        return modelClass.cast(new ViewModelHolder(new DelegatingHolder(applicationComponent), holder));
    }
}
