package unnamed;

import android.util.TypedValue;

/** Stand-in for androidx.core's ResourcesCompat typed-value cache under the name the copied code uses. */
public final class FontResources {
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private FontResources() {}
}
