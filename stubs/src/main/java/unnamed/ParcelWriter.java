package unnamed;

/** Stand-in for Jetpack Compose's Arrangement companion constants read through this shared name (its SafeParcelWriter members belong to another area) under the alias ParcelWriter (hands on to the canonical stand-in). */
public final class ParcelWriter {
    public static final SpacedArrangement top = SpacedArrangement.TOP, TOP = SpacedArrangement.TOP, start = SpacedArrangement.START, end = SpacedArrangement.END, rowArrangement = SpacedArrangement.START;
    /** Arrangement.Top as the present SpacingArrangement (variant 1 packs from the start). */
    public static final SpacingArrangement columnArrangement = new SpacingArrangement();

    private ParcelWriter() {
    }
}
