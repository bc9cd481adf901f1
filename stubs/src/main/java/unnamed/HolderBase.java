package unnamed;

/** Stand-in for a renamed library base class, HolderBase: AbstractHolder and EmptyTargetHolder extend it and use no members of it. */
public abstract class HolderBase {
}
