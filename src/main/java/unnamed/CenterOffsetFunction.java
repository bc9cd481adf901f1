/*
 * Places one Placeable inside a PlaceScope at a position worked out from the placeable's packed
 * size and the stored offset, then returns Unit so it can serve as a one-argument Kotlin lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CenterOffsetFunction extends Lambda implements Function1 {
    public final ScrollHost owner;
    public final Placeable origin;
    public final long offset;

    public CenterOffsetFunction(ScrollHost scrollHost, Placeable placeable, long j) {
        super(1);
        this.owner = scrollHost;
        this.origin = placeable;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope placeScope = (PlaceScope) obj;
        Placeable placeable = this.origin;
        // width in the high 32 bits, height in the low 32 bits
        long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        long j = this.offset;
        // Each axis multiplies half the leftover space by (1 + -1), which is zero, so an offset
        // 100 wide with a placeable 40 wide still gives x = 0, and y works out the same way.
        int x = Math.round((1.0F + -1.0F) * (((int) (j >> 32) - (int) (size >> 32)) / 2.0F));
        // The position is packed like the size, with x shifted into the high 32 bits and y masked
        // to the low 32 bits so a negative y cannot spill into x.
        PlaceScope.placeAt(placeScope, placeable,
                Math.round((1.0F + -1.0F) * (((int) (j & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F)) & 0xffffffffL
                | (long) x << 32);
        return Unit.INSTANCE;
    }
}
