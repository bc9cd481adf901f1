package unnamed;

/** Stand-in for Jetpack Compose's FontWeight under the alias TextColors: EMPHASIS is SemiBold (600), as FontWeights.EMPHASIS. */
public class TextColors extends FontWeights {
    public static final TextColors EMPHASIS = new TextColors(600);

    TextColors(int weight) {
        super(weight);
    }
}
