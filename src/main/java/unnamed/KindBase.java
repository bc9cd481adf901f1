/*
 * Abstract base that fixes an integer kind at construction. It offers tests for kinds 1, 2, 3, 4
 * and 6, plus a helper that empties a StringBuilder in place. Subclasses supply reset.
 */
package unnamed;

public abstract class KindBase {
    public final int kind;

    public KindBase(int kind) {
        this.kind = kind;
    }

    public abstract void reset();

    public static void clearBuilder(StringBuilder sb) {
        sb.delete(0, sb.length());
    }

    public final boolean isKind4() {
        return this.kind == 4;
    }

    public final boolean isKind1() {
        return this.kind == 1;
    }

    public final boolean isKind6() {
        return this.kind == 6;
    }

    public final boolean isKind3() {
        return this.kind == 3;
    }

    public final boolean isKind2() {
        return this.kind == 2;
    }
}
