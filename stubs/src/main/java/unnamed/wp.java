package unnamed;

/** Stand-in for Jetpack Compose's FocusRequester (renamed wp); see FocusRequester. */
public class wp extends FocusRequester {
}
