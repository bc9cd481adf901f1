/*
 * Holds StatusCode constants created once at class initialization, plus a plain equality test for
 * two long values.
 */
package unnamed;

public abstract class StatusCodes {
    public static final StatusCode DEFAULT_CODE = new StatusCode(1000);
    public static final StatusCode SECOND_CODE;
    public static final StatusCode THIRD_CODE;

    static {
        new StatusCode(1007);
        SECOND_CODE = new StatusCode(1008);
        THIRD_CODE = new StatusCode(1002);
    }

    public static final boolean longsEqual(long j, long j2) {
        return j == j2;
    }
}
