package unnamed;

/** Stand-in for a renamed library base class, ListenerBase: ListenerHolder (a replaceable listener node reference) extends it and uses no members of it. */
public abstract class ListenerBase {
}
