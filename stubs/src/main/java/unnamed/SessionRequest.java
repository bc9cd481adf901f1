package unnamed;

/**
 * Stands in for Compose's SnapshotIdSet (renamed SessionRequest): the set of snapshot ids a new
 * snapshot must treat as invalid. SequenceIdMapper hands it to the snapshot it creates.
 */
public class SessionRequest {
}
