package unnamed;

/** The retained (activity-lifetime) component's generated interface. */
public interface HostInterface {
}
