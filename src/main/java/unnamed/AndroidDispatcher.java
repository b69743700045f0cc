/*
 * Holds shared Android threading resources: a lock object, a four-thread pool built with
 * ThreadFactoryImpl and a volatile Handler field. It also has a helper that makes an asynchronous
 * Handler for a Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AndroidDispatcher extends ByteUtils {

    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactoryImpl());
    public volatile Handler mainHandler;

    public static Handler createHandler(Looper looper) {
        Handler handler;
        // API 28 added the public Handler.createAsync. Older releases need the non-public
        // constructor that takes an async flag, reached by reflection, and any reflection failure
        // falls back to an ordinary Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(looper);
        } else {
            try {
                Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                Handler async = ctor.newInstance(looper, null, Boolean.TRUE);
                handler = async;

            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                handler = new Handler(looper);
            } catch (InvocationTargetException e) {
                handler = new Handler(looper);
            }
        }
        return handler;
    }
}
