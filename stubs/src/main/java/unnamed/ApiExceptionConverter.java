package unnamed;

/** Stand-in for Jetpack Compose's Alignment companion (TopStart read as i through this name) under the alias ApiExceptionConverter (hands on to the canonical stand-in). */
public final class ApiExceptionConverter {
    public static final BoxAlign i = BoxAlign.TOP_START;

    private ApiExceptionConverter() {
    }
}
