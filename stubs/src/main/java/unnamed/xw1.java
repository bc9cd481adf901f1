package unnamed;

/** Stands in for Compose's MutatePriority under its obfuscated name. */
public enum xw1 {
    Default, UserInput, PreventUserInput
}
