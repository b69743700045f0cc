package unnamed;

import android.graphics.Path;

/** Stand-in for compose-ui's AndroidPath (the platform path it wraps), under the name the copied code uses. */
public final class PathWrapper {
    public final Path path = new Path();
}
