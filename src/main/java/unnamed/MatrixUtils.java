/*
 * Converts between an android.graphics.Matrix, whose nine values are a row-major 3x3, and a
 * 16-float 4x4 array in column-major order. The z row and column are dropped on the way in and
 * filled with identity on the way out. fillMatrix4x4 reads a matrix into the array, and
 * setTransposedValues writes the 2D part of such an array into a matrix. Both need an array of at
 * least 16 floats.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixUtils {

    // Packs the 4x4 values into the first nine slots as a 3x3 matrix, applies them,
    // then puts the caller's first nine values back.
    public static final void setTransposedValues(final Matrix matrix, final float[] array) {
        final float v0 = array[0];
        final float v1 = array[1];
        final float v2 = array[2];
        final float v3 = array[3];
        final float v4 = array[4];
        final float v5 = array[5];
        final float v6 = array[6];
        final float v7 = array[7];
        final float v8 = array[8];
        final float v12 = array[12];
        final float v13 = array[13];
        final float v15 = array[15];
        // Slot k of the 4x4 is column k/4, row k%4, so slot 12 (x translation) lands in matrix
        // slot 2 and slots 3, 7 and 15 form the perspective row. The z entries 2, 6, 8 to 11 and
        // 14 are ignored.
        array[0] = v0;
        array[1] = v4;
        array[2] = v12;
        array[3] = v1;
        array[4] = v5;
        array[5] = v13;
        array[6] = v3;
        array[7] = v7;
        array[8] = v15;
        matrix.setValues(array);
        array[0] = v0;
        array[1] = v1;
        array[2] = v2;
        array[3] = v3;
        array[4] = v4;
        array[5] = v5;
        array[6] = v6;
        array[7] = v7;
        array[8] = v8;
    }

    public static final void fillMatrix4x4(final Matrix matrix, final float[] array) {
        // getValues fills only the first nine slots, and all nine are read before any is
        // overwritten.
        matrix.getValues(array);
        final float v0 = array[0];
        final float v1 = array[1];
        final float v2 = array[2];
        final float v3 = array[3];
        final float v4 = array[4];
        final float v5 = array[5];
        final float v6 = array[6];
        final float v7 = array[7];
        final float v8 = array[8];
        // Matrix row r, column c goes to slot 4c+r, with index 2 of the 3x3 becoming index 3 of
        // the 4x4. So matrix slot 2 (x translation) lands in slot 12 and slot 6 in slot 3, while
        // the z row and column are identity with 1 in slot 10.
        array[0] = v0;
        array[1] = v3;
        array[2] = 0.0f;
        array[3] = v6;
        array[4] = v1;
        array[5] = v4;
        array[6] = 0.0f;
        array[7] = v7;
        array[8] = 0.0f;
        array[9] = 0.0f;
        array[10] = 1.0f;
        array[11] = 0.0f;
        array[12] = v2;
        array[13] = v5;
        array[14] = 0.0f;
        array[15] = v8;
    }
}
