package unnamed;

/** Stand-in for Jetpack Compose's FocusRequesterModifierKt (renamed ep3): c is Modifier.focusRequester(requester). */
public final class ep3 {
    private ep3() {
    }

    public static Modifier2 c(Object m, FocusRequester requester) {
        return FocusRequester.modifier(m, requester);
    }
}
