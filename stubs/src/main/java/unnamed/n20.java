package unnamed;

/** Stand-in for Jetpack Compose's ComposableLambda under the alias n20: h = invoke(composer, changed), i = invoke(scope, composer, changed). */
public interface n20 {
    Object h(bw0 composer, int changed);

    Object i(Object scope, bw0 composer, int changed);
}
