package unnamed;

/** Stand-in for Jetpack Compose's VectorConvertersKt under the alias Colors2: floatConverter is Float.VectorConverter, a Float as a one-value vector. */
public final class Colors2 {
    public static final Converter floatConverter = new Converter();

    private Colors2() {
    }

    /** A TwoWayConverter between Float and a one-element vector. */
    public static final class Converter {
        public float[] toVector(Object value) {
            return new float[] {((Number) value).floatValue()};
        }

        public Object fromVector(float[] vector) {
            return vector[0];
        }
    }
}
