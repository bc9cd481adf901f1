package unnamed;

/** Stand-in for Jetpack Compose's Density under the alias Density2. */
public interface Density2 extends Density {
}
