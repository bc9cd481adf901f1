package unnamed;

/** Stand-in for Jetpack Compose's OffsetElement under the name OffsetModifier (Modifier.offset(x, y) in dp). */
public final class OffsetModifier extends OffsetElement {
    public OffsetModifier(float x, float y) {
        super(x, y);
    }
}
