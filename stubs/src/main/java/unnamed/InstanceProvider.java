package unnamed;

/** Stands in for javax.inject.Provider (renamed InstanceProvider): get() supplies an instance. */
public interface InstanceProvider {
    Object get();
}
