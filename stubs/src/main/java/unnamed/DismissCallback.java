package unnamed;

/** Stand-in for Jetpack Compose's FocusRequester under the alias DismissCallback (FocusRequester extends it; see FocusRequester). */
public class DismissCallback {
}
