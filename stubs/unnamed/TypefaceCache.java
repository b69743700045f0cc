package unnamed;

import android.util.LruCache;

/** Stand-in for androidx.core's TypefaceCompat cache under the name the copied code uses. */
public final class TypefaceCache extends LruCache<Object, Object> {
    public TypefaceCache() {
        super(16);
    }
}
