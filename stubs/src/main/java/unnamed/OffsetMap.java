package unnamed;

/**
 * Stands in for Jetpack Compose's OffsetMapping under the name the renamed code uses: how offsets
 * map between original and shown text. DEFAULT is the identity mapping (nothing reads it yet).
 */
public interface OffsetMap {
    OffsetMap DEFAULT = new OffsetMap() {
    };
}
