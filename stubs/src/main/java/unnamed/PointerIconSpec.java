package unnamed;

/**
 * Stand-in for Jetpack Compose's PointerIcon interface (renamed PointerIconSpec): the pointer icon a
 * view should show; SystemPointerIcon is the platform-icon kind.
 */
public interface PointerIconSpec {
}
