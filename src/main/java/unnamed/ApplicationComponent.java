package unnamed;

/**
 * The application's generated singleton component, as Application casts it when it builds it.
 */
public interface ApplicationComponent {
}
