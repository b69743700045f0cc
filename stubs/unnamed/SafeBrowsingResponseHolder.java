package unnamed;

import androidx.webkit.SafeBrowsingResponseCompat;

/** Stand-in for webkit's SafeBrowsingResponseImpl (its framework and boundary objects), under the name the copied code uses. */
public final class SafeBrowsingResponseHolder {
    public Object frameworkResponse;
    public Object boundaryResponse;

    public SafeBrowsingResponseHolder(SafeBrowsingResponseCompat response) {
        frameworkResponse = field(response, "mFrameworksImpl");
        boundaryResponse = field(response, "mBoundaryInterface");
    }

    // The library keeps both forms private; the copied code reads and caches them itself.
    public static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (ReflectiveOperationException e) {
                // declared further up
            }
        }
        return null;
    }
}
