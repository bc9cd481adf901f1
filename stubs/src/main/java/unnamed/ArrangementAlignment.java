package unnamed;

/** Stand-in for the alignment lambda of Jetpack Compose's Arrangement.spacedBy(space, alignment) under the alias ArrangementAlignment (see SpacedAlignment). */
public final class ArrangementAlignment {
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }
}
