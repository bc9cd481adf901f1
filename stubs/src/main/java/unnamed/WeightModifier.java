package unnamed;

/** Stand-in for Jetpack Compose's LayoutWeightElement under the alias WeightModifier. */
public final class WeightModifier extends la1 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
