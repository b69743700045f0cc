/*
 * Starts the app's startup work on a dedicated single-thread executor. onCreate checks whether the
 * WebView startup feature named STARTUP_FEATURE_SET_UI_THREAD_STARTUP_MODE_V2 can be used, either
 * from the platform (a non-zero feature mode on API 28 or later) or from service metadata declared
 * by the current WebView package, and passes that result with the executor to a StartupCallback.
 * finishStartup records the first StartupState it receives, shuts down the executor it is given,
 * and hands that state to every listener queued in pendingCallbacks by posting to the main thread.
 * A second single-thread executor then runs a further task with this application.
 */
package space.obsavia.navigation;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.webkit.WebViewCompat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import unnamed.FeatureSet;
import unnamed.InitCallback;
import unnamed.PlatformCompat;
import unnamed.ResultKt;
import unnamed.ResultListener;
import unnamed.StartupCallback;
import unnamed.StartupFeature;
import unnamed.StartupRunnable;
import unnamed.StartupState;
import unnamed.TaskRunnable;
import unnamed.ThreadFactoryImpl;
import unnamed.WebViewConfig;
import unnamed.WebViewUtils;

public final class NexusApplication extends Application {
    public static final int STABLE;
    public StartupState startupState;
    /**
     * Bound to the main looper, so queued listeners are notified on the UI thread whichever thread
     * calls finishStartup.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners waiting for a StartupState. The list's own monitor guards both this list and
     * startupState.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    static {
        STABLE = 0;
    }

    /**
     * The executor is shut down before the state check, so even an ignored repeat call still stops
     * the executor it was passed. Only the first call sets startupState: a FAILED call followed by
     * a later call keeps the state FAILED and notifies nobody the second time. Listeners are
     * copied and cleared inside the lock but posted after it is released, so nothing is posted
     * while the lock is held.
     */
    public final void finishStartup(StartupState state, ExecutorService nonUiExecutor) {
        nonUiExecutor.shutdown();
        Iterable pending;
        synchronized (this.pendingCallbacks) {
            if (this.startupState != null) {
                return;
            }
            this.startupState = state;
            pending = CollectionsKt.toList(this.pendingCallbacks);
            this.pendingCallbacks.clear();
        }

        for (ResultListener callback : (Iterable<ResultListener>) pending) {
            this.mainHandler.post(new TaskRunnable(8, callback, state));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Single thread that runs the startup task. It is also the executor that finishStartup
        // shuts down on failure.
        ExecutorService uiServiceThreadExecutor = Executors.newSingleThreadExecutor(new ThreadFactoryImpl(2));

        Context context = this.getApplicationContext();
        FeatureSet featureSet = WebViewConfig.DEFAULT;

        // Scans every known feature for the one name this code needs. If the name is unknown,
        // onCreate aborts with a RuntimeException.
        Collection features = Collections.unmodifiableSet(StartupFeature.ALL_FEATURES);
        HashSet hashSet = new HashSet();

        for (StartupFeature startupFeature : (Collection<StartupFeature>) features) {
            if (startupFeature.name.equals("STARTUP_FEATURE_SET_UI_THREAD_STARTUP_MODE_V2")) {
                hashSet.add(startupFeature);
            }
        }
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature STARTUP_FEATURE_SET_UI_THREAD_STARTUP_MODE_V2");
        }

        // True when no matching feature is available from the platform or declared by the WebView package
        Iterator it = hashSet.iterator();
        StartupFeature feature;
        boolean featureUnavailable;
        BaseBundle metaData;
        do {
            if (!it.hasNext()) {
                featureUnavailable = true;
                break;
            }
            feature = (StartupFeature) it.next();
            featureUnavailable = false;
            boolean platformSupported;
            // Mode 0 is never platform-supported. Any other mode counts as supported from API 28;
            // below that, the default branch falls through into case 0.
            switch (feature.mode) {
                default:
                    if (Build.VERSION.SDK_INT >= 28) {
                        platformSupported = true;
                        break;
                    }
                case 0:
                    platformSupported = false;
                    break;
            }
            // A platform-supported feature ends the search with featureUnavailable left false.
            if (platformSupported) {
                break;
            }

            // Otherwise the WebView package may list the feature as a metadata key on its
            // StartupFeatureMetadataHolder service. A missing package or service leaves metaData
            // null, and the loop moves on to the next candidate.
            PackageInfo packageInfo = WebViewCompat.getCurrentWebViewPackage(context);
            metaData = null;
            if (packageInfo != null) {
                ComponentName component = new ComponentName(packageInfo.packageName,
                        "org.chromium.android_webview.services.StartupFeatureMetadataHolder");
                // The getServiceInfo overload taking ComponentInfoFlags exists from API 33; older
                // releases use the int-flag overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    PackageManager.ComponentInfoFlags flags = PlatformCompat.defaultComponentInfoFlags();
                    try {
                        metaData = context.getPackageManager().getServiceInfo(component, flags).metaData;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // metadata stays null
                    }
                } else {
                    try {
                        metaData = context.getPackageManager().getServiceInfo(component, 640).metaData;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // metadata stays null
                    }
                }
            }
        } while (metaData == null || !metaData.containsKey(feature.metadataKey));

        StartupCallback callback = new StartupCallback(uiServiceThreadExecutor, featureUnavailable);
        Object result;
        // If building or submitting the startup task throws, the throwable is wrapped as a failed
        // Result instead of escaping onCreate.
        try {
            Context applicationContext = getApplicationContext();
            InitCallback initCallback = new InitCallback(27, this, uiServiceThreadExecutor);
            WeakHashMap weakHashMap = WebViewUtils.cache;
            uiServiceThreadExecutor.execute(new StartupRunnable(callback, initCallback, applicationContext, 8));
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            result = new Result.Failure(throwable);
        }

        // On failure, startup finishes at once as FAILED, which notifies queued listeners and
        // shuts down the startup executor.
        if (ResultKt.exceptionOrNull(result) != null) {
            finishStartup(StartupState.FAILED, uiServiceThreadExecutor);
        }

        // Uses a separate executor, so this task does not queue behind the startup work. It is
        // passed its own executor as well as this application.
        Executor nonUiService = Executors.newSingleThreadExecutor(new ThreadFactoryImpl(1));
        nonUiService.execute(new TaskRunnable(7, this, nonUiService));
    }
}
