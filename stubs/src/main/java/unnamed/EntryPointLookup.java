// Stand-in for Hilt's EntryPoints.get (renamed EntryPointLookup): the component behind a component
// manager, as the entry-point type.
package unnamed;

public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Object component, Class entryPoint) {
        if (component instanceof Lazy) {
            return entryPoint.cast(((Lazy) component).generatedComponent());
        }
        // Hilt throws IllegalStateException for a non-component; this stub just casts.
        return entryPoint.cast(component);
    }
}
