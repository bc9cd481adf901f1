package unnamed;

/** Stand-in for a Jetpack Compose selection-registrar callback taking a selectable id ((Long) -> Unit). */
public interface IdCallback {
    void invoke(long id);
}
