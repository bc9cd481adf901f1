package unnamed;

/** Stand-in for Play services' AbstractSafeParcelable under its own name (StatusResult extends it); the same base as ParcelableBase. */
public abstract class AbstractSafeParcelable extends ParcelableBase {
}
