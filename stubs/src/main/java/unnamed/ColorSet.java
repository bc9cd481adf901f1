package unnamed;

/** Stand-in for Jetpack Compose Material 3's Typography under the alias ColorSet (see Typography). */
public class ColorSet extends AppTheme {
}
