package unnamed;

/** Stand-in for a Jetpack Compose selection-registrar callback slot (selection update end). */
public interface QueueConfig {
}
