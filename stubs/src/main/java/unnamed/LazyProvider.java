// Stand-in for Hilt's ActivityRetainedComponentManager contract (renamed LazyProvider): get() builds
// the retained component once.
package unnamed;

public interface LazyProvider extends Lazy {
}
