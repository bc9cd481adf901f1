package unnamed;

/** Stand-in for Jetpack Compose's Placeable.PlacementScope under the alias PlaceScope (the concrete scope). */
public final class PlaceScope extends PlacementScope {
    PlaceScope(int parentWidth, Theme direction) {
        super(parentWidth, direction);
    }
}
