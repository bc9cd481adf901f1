package unnamed;

/** Stand-in for Jetpack Compose's Placeable under the alias Placeable2 (one link of the chain, see Placeable). */
public abstract class Placeable2 extends Placeable {
}
