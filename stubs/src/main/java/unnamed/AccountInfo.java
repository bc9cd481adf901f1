package unnamed;

/** Stand-in for Jetpack Compose's Orientation (alias AccountInfo): the axis a scrollable moves along. */
public enum AccountInfo {
    Vertical,
    Horizontal
}
