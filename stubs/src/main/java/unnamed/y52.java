package unnamed;

import java.util.Objects;

/** Stands in for kotlin.Pair under its obfuscated name: g is first, h is second. */
public final class y52 {
    public final Object g;
    public final Object h;

    public y52(Object first, Object second) {
        this.g = first;
        this.h = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y52 && Objects.equals(g, ((y52) other).g) && Objects.equals(h, ((y52) other).h);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(g) * 31 + Objects.hashCode(h);
    }

    @Override
    public String toString() {
        return "(" + g + ", " + h + ")";
    }
}
