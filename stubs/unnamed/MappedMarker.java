package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

/** Stand-in for Kotlin's KMutableList marker, under the name the copied code uses. */
public interface MappedMarker extends KMutableList {
}
