package unnamed;

/** Stand-in for a holder of an Animatable that Jetpack Compose's merged default factory creates (alias AnimatedValueState). */
public final class AnimatedValueState {
    public final AnimatableValue animatable;

    public AnimatedValueState(AnimatableValue animatable) {
        this.animatable = animatable;
    }
}
