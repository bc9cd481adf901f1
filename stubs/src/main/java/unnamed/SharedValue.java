package unnamed;

/** Stand-in for Jetpack Compose's Composer.Empty sentinel type under the alias SharedValue (Empty implements it). */
public interface SharedValue {
}
