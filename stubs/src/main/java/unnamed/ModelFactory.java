// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory (renamed ModelFactory): the served
// androidx.lifecycle.ViewModelProvider.Factory interface.
package unnamed;

public interface ModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
