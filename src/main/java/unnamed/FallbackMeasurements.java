package unnamed;

/**
 * A singleton ForegroundStyle whose getters return fixed values: NaN, Black.UNSPECIFIED and a null
 * provider, so callers of getNullProvider must handle null.
 */
public final class FallbackMeasurements implements ForegroundStyle {

    public static final FallbackMeasurements INSTANCE = new FallbackMeasurements();

    @Override
    public final float getNaN() {
        return Float.NaN;
    }

    @Override
    public final long getDefaultDuration() {
        int unused = Black.STABLE;
        return Black.UNSPECIFIED;
    }

    @Override
    public final ShadowDrawer getNullProvider() {
        return null;
    }
}
