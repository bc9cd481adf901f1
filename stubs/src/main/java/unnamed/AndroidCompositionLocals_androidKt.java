package unnamed;

/** Stand-in for Jetpack Compose's AndroidCompositionLocals_androidKt: LocalConfiguration (a), LocalContext (b), LocalView (f). */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionKey a = PlatformLocals.CONFIGURATION;
    public static final CompositionKey b = PlatformLocals.CONTEXT;
    public static final CompositionKey f = PlatformLocals.VIEW;

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionKey getLocalContext() {
        return PlatformLocals.CONTEXT;
    }

    public static CompositionKey getLocalConfiguration() {
        return PlatformLocals.CONFIGURATION;
    }

    public static CompositionKey getLocalView() {
        return PlatformLocals.VIEW;
    }

    public static CompositionKey getLocalLifecycleOwner() {
        return PlatformLocals.LIFECYCLE_OWNER;
    }
}
