package unnamed;

/** The activity component's entry point to what the view-model factory needs. */
public interface FactoryEntryPoint {
}
