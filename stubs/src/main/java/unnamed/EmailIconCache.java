package unnamed;

/** Stand-in for Jetpack Compose's Material icons (the cached email icon) under the alias EmailIconCache (hands on to the canonical stand-in). */
public class EmailIconCache {
    public static v21 icon;
}
