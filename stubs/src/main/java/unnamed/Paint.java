package unnamed;

/** Stand-in for Jetpack Compose's graphics Paint under the renamed name Paint: the paint a Brush (ShadowDrawer) applies itself to. Only the type is used so far. */
public interface Paint {
}
