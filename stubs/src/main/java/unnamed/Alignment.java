package unnamed;

/** Stand-in for Jetpack Compose's Composer.Empty sentinel type under the alias Alignment (Empty implements it). */
public interface Alignment {
}
