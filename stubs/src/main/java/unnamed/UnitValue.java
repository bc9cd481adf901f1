package unnamed;

/** Stands in for kotlin.Unit (renamed UnitValue): the single "no value" result. */
public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
