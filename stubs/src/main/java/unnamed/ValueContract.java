package unnamed;

/** Stand-in for a renamed library marker interface, ValueContract: TimestampValue (a single long value) implements it; no caller uses members of it. */
public interface ValueContract {
}
