/*
 * Holds a volatile closed flag, a SyncToken, and an insertion-ordered map and set. closeQuietly
 * ignores null, closes anything else through Closeables, and rethrows any Exception wrapped in
 * RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceHolder {

    public volatile boolean closed;
    public final SyncToken pool = new SyncToken(13);
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final LinkedHashSet keys = new LinkedHashSet<>();

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                Closeables.close(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
