package unnamed;

/**
 * Stands in for Jetpack Compose's Easing under the name the renamed code uses (DispatchHelper
 * implements it as the identity easing): maps an animation fraction to an eased fraction.
 */
public interface Call {
    float transferFloat(float fraction);
}
