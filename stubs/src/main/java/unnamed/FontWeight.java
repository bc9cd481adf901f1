package unnamed;

/** Stand-in for Jetpack Compose's FontWeight: a weight from 100 to 900; the named constants are bt0 instances (the alias the compiled code also uses). */
public class FontWeight {
    public static final bt0 normal = bt0.l;
    public static final bt0 medium = bt0.m;
    public static final bt0 bold = bt0.o;

    public final int weight;

    /**
     * No range check here; Compose requires a weight from 1 to 1000.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    public final int getWeight() {
        return weight;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public final int hashCode() {
        return weight;
    }
}
