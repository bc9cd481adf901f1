package unnamed;

/** Stand-in for Jetpack Compose's Owner (AndroidComposeView): what nodes ask of the view hosting them. */
interface ComposeOwner {
    /** Focuses a text field (null clears focus) so key and IME input go to it. */
    void focus(TextFieldContent field);

    TextFieldContent focused();

    void invalidateTree();
}
