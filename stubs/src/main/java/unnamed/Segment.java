package unnamed;

/**
 * Stands in for a segment of kotlinx.coroutines' concurrent linked list (renamed Segment); holders
 * keep either a Segment or Markers.REMOVED.
 */
public class Segment {
}
