package unnamed;

/** Stand-in for Jetpack Compose Material 3's Typography under the alias AppTheme (see Typography). */
public class AppTheme extends lc3 {
}
