package unnamed;

/** Stand-in for Jetpack Compose's scrollable-container clip shapes (alias Sizes): FILL clips a vertical container, WRAP a horizontal one. */
public enum Sizes {
    FILL,
    WRAP
}
