/*
 * Supplies one of three values by caseId through three shared instances; the Black-based cases
 * build a new object on every get.
 */
package unnamed;

public final class ValueSupplier implements Action {
    public static final ValueSupplier TIME_SOURCE;
    public static final ValueSupplier UNIT_VALUE;
    public static final ValueSupplier EMPTY_DURATION;
    public final int caseId;

    static {
        TIME_SOURCE = new ValueSupplier(0);
        UNIT_VALUE = new ValueSupplier(1);
        EMPTY_DURATION = new ValueSupplier(2);
    }

    public ValueSupplier(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                // Converts the fixed constant with TimeUtils before wrapping it.
                return new Black(TimeUtils.toLong(1308617531));
            }
            case 1: {
                return UnitValue.INSTANCE;
            }
            default: {
                // Any caseId other than 0 or 1 ends up here.
                return new Black(Black.DEFAULT_VALUE);
            }
        }
    }
}
