/*
 * Provides shared empty arrays, two binary searches and a cached "Rounded.Settings" vector icon.
 * Each search looks only at indexes below a given count. It returns a matching index, or the
 * bitwise complement of the insertion point, so a negative result means the key is absent. The
 * icon is built once from one path of two groups, stored in a static field and returned from there
 * afterwards.
 */
package unnamed;

public abstract class IconUtils {

    /**
     * Zero-length arrays that callers share when they need an empty value.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches array[0..i) for i2; that range must be ascending, and with duplicates any one
     * matching index may be returned. Example: array {2, 5, 9}, i = 3, i2 = 7. Mid 1 holds 5 < 7,
     * so low becomes 2; mid 2 holds 9 > 7, so high becomes 1. The loop stops and returns ~2 = -3,
     * and ~(-3) = 2 recovers the insertion point. With i = 0 the loop never runs and the result is
     * -1.
     */
    public static final int binarySearchInt(int i, int i2, int[] array) {
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum as if it were unsigned, so a sum past
            // Integer.MAX_VALUE still yields the right middle index.
            int i5 = (i4 + i3) >>> 1;
            int i6 = array[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else {
                if (i6 <= i2) {
                    return i5;
                }
                i3 = i5 - 1;
            }
        }
        return ~i4;
    }

    /**
     * The same search over jArr[0..i) for the long key j. Here the array is the first argument,
     * while the int version takes it last.
     */
    public static final int binarySearchLong(long[] jArr, int i, long j) {
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else {
                if (j2 <= j) {
                    return i4;
                }
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }

    public static v21 settingsIcon;

    public static final v21 createSettingsIcon() {
        // Returns the stored icon once it has been built. A null field sends control on to build
        // the icon and store it at the end.
        v21 imageVector = settingsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        u21 imageVectorBuilder = new u21("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = be3.a;
        cv2 solidColor = new cv2(f00.b);
        uy0 pathBuilderE = IdBuilder.startPath(19.5f, 12.0f);
        pathBuilderE.c(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
        pathBuilderE.g(1.86f, -1.41f);
        pathBuilderE.c(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
        pathBuilderE.g(-1.87f, -3.23f);
        pathBuilderE.c(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
        pathBuilderE.g(-2.15f, 0.91f);
        pathBuilderE.c(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
        pathBuilderE.g(-0.29f, -2.31f);
        pathBuilderE.b(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
        pathBuilderE.e(-3.73f);
        pathBuilderE.b(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
        pathBuilderE.f(8.85f, 5.19f);
        pathBuilderE.c(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
        pathBuilderE.f(5.53f, 4.96f);
        pathBuilderE.c(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
        pathBuilderE.f(2.41f, 8.62f);
        pathBuilderE.c(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
        pathBuilderE.g(1.86f, 1.41f);
        pathBuilderE.b(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
        pathBuilderE.j(0.01f, 0.45f, 0.03f, 0.68f);
        pathBuilderE.g(-1.86f, 1.41f);
        pathBuilderE.c(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
        pathBuilderE.g(1.87f, 3.23f);
        pathBuilderE.c(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
        pathBuilderE.g(2.15f, -0.91f);
        pathBuilderE.c(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
        pathBuilderE.g(0.29f, 2.31f);
        pathBuilderE.b(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
        pathBuilderE.e(3.73f);
        pathBuilderE.c(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
        pathBuilderE.g(0.29f, -2.31f);
        pathBuilderE.c(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
        pathBuilderE.g(2.15f, 0.91f);
        pathBuilderE.c(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
        pathBuilderE.g(1.87f, -3.23f);
        pathBuilderE.c(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
        pathBuilderE.g(-1.86f, -1.41f);
        pathBuilderE.b(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
        pathBuilderE.a();
        pathBuilderE.h(12.04f, 15.5f);
        pathBuilderE.c(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
        pathBuilderE.j(1.57f, -3.5f, 3.5f, -3.5f);
        pathBuilderE.j(3.5f, 1.57f, 3.5f, 3.5f);
        pathBuilderE.i(13.97f, 15.5f, 12.04f, 15.5f);
        pathBuilderE.a();
        u21.a(imageVectorBuilder, pathBuilderE.a, solidColor);
        v21 imageVectorB = imageVectorBuilder.b();
        settingsIcon = imageVectorB;
        return imageVectorB;
    }
}
