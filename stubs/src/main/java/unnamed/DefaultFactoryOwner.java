// Stand-in for AndroidX lifecycle's HasDefaultViewModelProviderFactory (renamed
// DefaultFactoryOwner).
package unnamed;

public interface DefaultFactoryOwner {
    ModelFactory getDefaultFactory();

    ModelExtras getDefaultExtras();
}
