package unnamed;

/** Stand-in for Jetpack Compose's FillElement (renamed bo0; FillModifier implements it). */
public interface bo0 {
}
