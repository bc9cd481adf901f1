/*
 * Checks that the first length entries of an array are non-null, reporting the first null through
 * throwNullPointer with a message such as "at index 2"; also offers a shared empty byte array.
 */
package unnamed;

public abstract class ArrayChecks {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static void checkElementsNotNull(int length, Object[] objects) {
        for (int i = 0; i < length; i++) {
            if (objects[i] == null) {
                ExceptionThrower.throwNullPointer(EncoderConfig2.concatInt("at index ", i));
                break;
            }
        }
    }
}
