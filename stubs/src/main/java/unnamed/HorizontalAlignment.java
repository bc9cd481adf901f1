package unnamed;

/** Stand-in for Jetpack Compose's Alignment.Horizontal under the alias HorizontalAlignment (see Arrangement). */
public interface HorizontalAlignment extends Arrangement {
}
