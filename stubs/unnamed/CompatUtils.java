package unnamed;

import java.nio.MappedByteBuffer;

/** Stand-in for emoji2 helpers (trace section names, reading the metadata buffer) under the name the copied code uses. */
public final class CompatUtils {
    private CompatUtils() {}

    public static String sectionName(String name) {
        // Hands the buffer back unparsed, unlike emoji2, which reads a metadata list from it.
        return Tracing.sectionName(name);
    }

    public static Object readMetadata(MappedByteBuffer bytes) {
        return bytes;
    }
}
