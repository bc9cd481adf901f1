package unnamed;

/** Stand-in for the alignment lambda of Jetpack Compose's Arrangement.spacedBy(space, alignment) under the alias Alignment2 (see SpacedAlignment). */
public final class Alignment2 {
    public final int kind;

    public Alignment2(int kind) {
        this.kind = kind;
    }
}
