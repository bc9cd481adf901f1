package unnamed;

/** Stands in for Compose's FocusState as a focus-event callback sees it: value() is isFocused. */
public interface BooleanState {
    boolean value();
}
