/*
 * Checks whether a float array starts with a 4x4 identity matrix.
 */
package unnamed;

public abstract class Matrix4Utils {

    public static final boolean isIdentity(float[] values) {
        if (values.length < 16) {
            return false;
        }
        // Needs 1 at indices 0, 5, 10 and 15 and 0 elsewhere; entries past 15 are ignored, and any
        // NaN fails.
        return values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f && values[3] == 0.0f && values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[7] == 0.0f && values[8] == 0.0f && values[9] == 0.0f && values[10] == 1.0f && values[11] == 0.0f && values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f;
    }
}
