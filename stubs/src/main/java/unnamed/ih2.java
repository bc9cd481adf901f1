package unnamed;

/** Stand-in for Jetpack Compose's LayoutDirection under the alias ih2 (LayoutDirection implements it). */
public interface ih2 {
}
