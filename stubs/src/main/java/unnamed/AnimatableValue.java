package unnamed;

/**
 * Stand-in for Jetpack Compose's Animatable under the alias AnimatableValue: its value is a state;
 * the stand-in has no animation clock, so an animation to a target snaps to it.
 */
public final class AnimatableValue {
    private final StateHolder value;
    public final Object typeConverter;
    public final Object visibilityThreshold;

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label) with the Kotlin defaults mask. */
    public AnimatableValue(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        this.value = new StateHolder(initialValue, EqualityPolicy.DEFAULT);
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }

    public Object getValue() {
        return value.getValue();
    }

    /**
     * Sets the value at once; Compose's snapTo suspends and cancels any running animation.
     */
    public void snapTo(Object target) {
        value.setValue(target);
    }
}
