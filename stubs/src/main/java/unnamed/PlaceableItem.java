package unnamed;

/** Stand-in for Jetpack Compose's Placeable under the alias PlaceableItem (one link of the chain, see Placeable). */
public abstract class PlaceableItem extends Placeable2 {
}
