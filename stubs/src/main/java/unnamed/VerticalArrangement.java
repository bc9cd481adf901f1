package unnamed;

/** Stand-in for Jetpack Compose's Arrangement.Vertical under the alias VerticalArrangement (see SpacingStrategy). */
public interface VerticalArrangement extends SpacingStrategy {
}
