package unnamed;

/** Stand-in for Jetpack Compose's Alignment under the renamed name NodeAlignment: the type of the alignment a parent-data node (DelegatingNode) carries; no caller uses its members yet. */
public interface NodeAlignment {
}
