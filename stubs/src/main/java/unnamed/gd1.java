package unnamed;

/** Stands in for androidx.lifecycle.Lifecycle.Event under its obfuscated name. */
public enum gd1 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
