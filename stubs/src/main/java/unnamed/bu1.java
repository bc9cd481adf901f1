package unnamed;

/** Stand-in for Jetpack Compose's Modifier under the alias bu1 (d = then). */
public interface bu1 extends Modifier {
    default Modifier2 d(Object other) {
        return then(other);
    }
}
