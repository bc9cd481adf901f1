package unnamed;

/** Stands in for kotlin.Unit (renamed UnitResult); read as INSTANCE or value. */
public final class UnitResult extends UnitValue {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult value = INSTANCE;
}
