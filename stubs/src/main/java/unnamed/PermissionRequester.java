package unnamed;

/**
 * Stand-in for AndroidX activity's ActivityResultLauncher under the alias PermissionRequester
 * (ResultLauncher implements it): request(input) is launch(input).
 */
public interface PermissionRequester {
    void launch(Object input);

    default void request(Object input) {
        launch(input);
    }
}
