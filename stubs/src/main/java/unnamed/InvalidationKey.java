package unnamed;

/** Stands in for the kind of invalidation a Compose modifier node asks for (here: its semantics). */
public final class InvalidationKey {
}
