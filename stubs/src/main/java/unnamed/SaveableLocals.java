package unnamed;

/** Stand-in for Jetpack Compose's LocalSaveableStateRegistry (no registry by default). */
public final class SaveableLocals {
    public static final CompositionLocal LOCAL_REGISTRY = new CompositionLocal(null);

    private SaveableLocals() {
    }
}
