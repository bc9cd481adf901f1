package unnamed;

/** Stand-in for Jetpack Compose Material 3's Typography under the alias TypeScale (see Typography). */
public class TypeScale extends Typography {
}
