// Stand-in for the AndroidX activity's default view-model factory type (renamed
// DefaultViewModelFactory), the value of ComponentActivity.getDefaultViewModelProviderFactory.
package unnamed;

public interface DefaultViewModelFactory extends ModelFactory {
}
