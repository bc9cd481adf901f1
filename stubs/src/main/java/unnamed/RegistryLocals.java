package unnamed;

/** Stand-in for AndroidX's LocalSavedStateRegistryOwner composition local (none by default). */
public final class RegistryLocals {
    /**
     * With no provider this yields null, unlike Compose, whose default throws.
     */
    public static final CompositionLocal LOCAL_STATE_REGISTRY = new CompositionLocal(null);

    private RegistryLocals() {
    }
}
