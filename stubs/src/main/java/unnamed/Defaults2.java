package unnamed;

/** Stand-in for a Jetpack Compose alias type the compiled code gives both a column measure policy and a node key-hash updater (RowColumnPolicy and NodeKey implement it). */
public interface Defaults2 {
}
