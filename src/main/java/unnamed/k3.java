/*
 * Creates starting values for several screen states, chosen by kind.
 */
package unnamed;

/**
 * Initial states of the calendar screens: kind 5 the attendee being typed (empty), kind 6 the
 * editor's error line (none), kind 7 the calendar view ("month"), kind 8 the editor's saving flag
 * (off).
 */
public final class k3 implements pu0 {
    public final int kind;

    public k3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5:
                return yr3.a("");
            case 6:
                return yr3.a(null);
            case 7:
                return yr3.a("month");
            // Kind 8 and any kind not listed above all get FALSE.
            default:
                return yr3.a(Boolean.FALSE);
        }
    }
}
