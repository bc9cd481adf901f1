// Stand-in for the AndroidX fragment activity as FingerprintDialogFragment reads its view-model
// store, factory and extras from it (renamed StoreOwner).
package unnamed;

public interface StoreOwner extends ViewModelOwner {
    ModelExtras getExtras();

    ModelFactory getFactory();
}
