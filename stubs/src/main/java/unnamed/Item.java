package unnamed;

/** Stands in for Compose's Interaction (renamed Item): a value emitted through an interaction source. */
public interface Item {
}
