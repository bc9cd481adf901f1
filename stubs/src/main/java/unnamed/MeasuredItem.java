package unnamed;

/** Stand-in for Jetpack Compose's Placeable under the alias MeasuredItem (one link of the chain, see Placeable). */
public abstract class MeasuredItem extends PlaceableItem {
}
