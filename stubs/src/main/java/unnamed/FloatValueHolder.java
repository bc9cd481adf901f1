package unnamed;

/** Stand-in for Jetpack Compose's FloatState under the alias FloatValueHolder. */
public interface FloatValueHolder {
    float getFloatValue();
}
