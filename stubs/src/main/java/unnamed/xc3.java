package unnamed;

/** Stands in for kotlin.Unit under its obfuscated name: xc3.a is the single "no value" result. */
public final class xc3 extends UnitValue {
    public static final xc3 a = new xc3();
}
