package unnamed;

/** Stand-in for a mutable cell Jetpack Compose's merged default factory creates (alias MutableHolder): holds one value, null at first. */
public final class MutableHolder {
    public Object value;
}
