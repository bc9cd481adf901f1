package unnamed;

/** Stand-in for Jetpack Compose's LayoutDirection under the alias f91 (LayoutDirection implements it). */
public interface f91 {
}
