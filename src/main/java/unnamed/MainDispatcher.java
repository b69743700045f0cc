/*
 * Chooses the main dispatcher once, at class load. It uses Dispatchers.Default unless the system
 * property kotlinx.coroutines.main.delay parses as true, in which case it uses Dispatchers.Main.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcher {

    public static final CoroutineDispatcher main;
    static {
        CoroutineDispatcher result;
        int events = Debug.enabled;
        String prop = null;
        try {
            // A SecurityException leaves the property null, which selects Default.
            prop = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        if (prop != null ? !Boolean.parseBoolean(prop) : true) {
            result = Dispatchers.getDefault();
        } else {
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            result = mainDispatcher;
            MainCoroutineDispatcher immediate = mainDispatcher != null ? mainDispatcher.getImmediate() : null;
            if (result == null) {
                result = Dispatchers.getDefault();
            }
        }
        main = result;
    }
}
