/*
 * Placeable whose size is fixed in the constructor and packed into one long, with width in the
 * high 32 bits and height in the low 32 bits. firstBaseline returns Integer.MIN_VALUE whatever the
 * mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModeLayoutNode extends Placeable {
    public final int mode;

    public ModeLayoutNode(int width, int height, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Every mode packs the size the same way. The mask keeps a negative height from
                // filling the high word. Example: width 100 and height 40 give 0x0000006400000028.
                setPackedSize((((long) width) << 32) | (((long) height) & 0xffffffffL));
                break;
            case 2:
                setPackedSize((((long) width) << 32) | (((long) height) & 0xffffffffL));
                break;
            default:
                setPackedSize((((long) width) << 32) | (((long) height) & 0xffffffffL));
                break;
        }
    }

    @Override
    public final int firstBaseline(AlignmentLine alignmentLine) {
        // Each branch returns Integer.MIN_VALUE, so neither mode nor alignmentLine affects the
        // result.
        switch (mode) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        int mode = this.mode;
    }

    private final void applyBorder(long position, float zIndex, Function1 layerBlock) {
    }

    private final void applyInset(long position, float zIndex, Function1 layerBlock) {
    }

    private final void applyShadow(long position, float zIndex, Function1 layerBlock) {
    }
}
