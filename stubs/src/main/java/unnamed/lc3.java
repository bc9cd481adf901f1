package unnamed;

/** Stand-in for Jetpack Compose Material 3's Typography under the alias lc3 (see Typography). */
public class lc3 extends TypeScale {
}
