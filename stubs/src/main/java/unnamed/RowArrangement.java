package unnamed;

/** Stand-in for Jetpack Compose's Arrangement.Horizontal under the alias RowArrangement. */
public interface RowArrangement extends HorizontalArrangement {
}
