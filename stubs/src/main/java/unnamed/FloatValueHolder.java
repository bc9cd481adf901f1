package unnamed;

/** Stand-in for Jetpack Compose's mutableFloatStateOf / MutableFloatState under the alias FloatValueHolder: a state holding a float. */
public class FloatValueHolder extends StateHolder {
    public FloatValueHolder(float value) {
        super(value, EqualityPolicy.DEFAULT);
    }

    public final float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    public final void setFloatValue(float value) {
        setValue(value);
    }
}
