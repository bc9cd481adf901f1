// Stand-in for Hilt's GeneratedComponentManager (renamed Lazy; also dagger.Lazy's get, which the
// renamed code merged into it): generatedComponent() and get() answer the same component, and an
// implementation overrides one of them. The one Kotlin file that means kotlin.Lazy imports it.
package unnamed;

public interface Lazy {
    /**
     * Both methods have bodies here; in Hilt and dagger they are abstract.
     */
    default Object generatedComponent() {
        return get();
    }

    default Object get() {
        return generatedComponent();
    }
}
