package unnamed;

/** Stand-in for Jetpack Compose Material 3's SwipeToDismissBoxValue under the alias SwipeValue. */
public enum SwipeValue {
    StartToEnd,
    EndToStart,
    Settled
}
