/*
 * Writes error messages to the Android log under the fixed tag Nexus.
 */
package unnamed;

import android.util.Log;

/** The app's log. */
public final class Logger {
    public static void error(String message) {
        Log.e("Nexus", message);
    }
}
