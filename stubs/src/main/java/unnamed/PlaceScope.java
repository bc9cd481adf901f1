package unnamed;

/** Stand-in for Jetpack Compose's Placeable.PlacementScope under the alias PlaceScope (the concrete scope). */
public final class PlaceScope extends PlacementScope {
    PlaceScope(int parentWidth, Theme direction) {
        super(parentWidth, direction);
    }

    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void placeRelativeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    /** Position packed as x in the high and y in the low 32 bits. */
    public static void placeAt(PlacementScope scope, Placeable placeable, long position) {
        scope.place(placeable, (int) (position >> 32), (int) position);
    }

    public static void place(PlacementScope scope, Placeable placeable, long position) {
        scope.place(placeable, (int) (position >> 32), (int) position);
    }
}
