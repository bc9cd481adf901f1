package unnamed;

/** Stand-in for Jetpack Compose's LayoutWeightElement under the alias la1. */
public class la1 extends LayoutWeightElement {
    public la1(float weight, boolean fill) {
        super(weight, fill);
    }
}
