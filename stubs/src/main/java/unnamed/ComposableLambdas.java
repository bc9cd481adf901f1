package unnamed;

/** Stand-in for Jetpack Compose's rememberComposableLambda (ComposableLambdaKt): one ComposableLambda per call site, taking the newest block each pass. */
public final class ComposableLambdas {
    /** The rules screen's labels: the row's remove button and the footer's add button. */
    public static final ComposableLambda rowActionContent = SlotText.of(-1781305432, "Remove");
    public static final ComposableLambda footerActionContent = SlotText.of(1609213537, "Add rule");
    public static final ComposableLambda matchFieldLabel = SlotText.of(-1029113215, "Rule name");
    public static final ComposableLambda thenActionLabel = SlotText.of(1254931302, "Contains");
    public static final ComposableLambda thenActionPlaceholder = SlotText.of(-404573613, "Text to match");
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, bw0 c) {
        Object value = c.rememberedValue();
        ComposableLambda lambda;
        if (value == Empty.INSTANCE) {
            // Always made tracked; Compose's rememberComposableLambda takes tracked from its
            // caller.
            lambda = new ComposableLambda(block, true, key);
            c.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) value;
            lambda.update(block);
        }
        return lambda;
    }

    public static ComposableLambda rememberLambda(int key, Object block, bw0 c) {
        return remember(key, block, c);
    }

    public static ComposableLambda composable(int key, Object block, bw0 c) {
        return remember(key, block, c);
    }

    public static ComposableLambda create(int key, Object block, bw0 c) {
        return remember(key, block, c);
    }

    public static ComposableLambda composableLambda(int key, Object block, bw0 c) {
        return remember(key, block, c);
    }
}
