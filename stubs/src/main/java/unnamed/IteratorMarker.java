package unnamed;

/** Stands in for kotlin.jvm.internal.markers.KMappedMarker (renamed IteratorMarker): marks a read-only Kotlin collection type. */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
