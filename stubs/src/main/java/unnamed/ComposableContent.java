package unnamed;

/** Stand-in for Jetpack Compose's ComposableLambda under the alias ComposableContent. */
public interface ComposableContent extends kotlin.jvm.functions.Function2 {
}
