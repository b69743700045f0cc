package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin's MapsKt (mapOf of pairs, mapCapacity), under the name the copied code uses. */
public final class MapsKt {
    public static Map<Object, Object> mapOf(FileInfo... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (FileInfo pair : pairs) map.put(pair.name, pair.size);
        return map;
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
