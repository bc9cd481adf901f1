package unnamed;

/** Stand-in for Jetpack Compose's Arrangement (renamed xo3): a Start, b End, c Top, d Bottom, e Center, f SpaceEvenly, g SpaceBetween, h SpaceAround under the alias xo3 (hands on to the canonical stand-in). */
public final class xo3 {
    public static final SpacedArrangement a = SpacedArrangement.START, b = SpacedArrangement.END, c = SpacedArrangement.TOP, d = SpacedArrangement.BOTTOM, e = SpacedArrangement.CENTER, f = SpacedArrangement.SPACE_EVENLY, g = SpacedArrangement.SPACE_BETWEEN, h = SpacedArrangement.SPACE_AROUND;

    private xo3() {
    }
}
