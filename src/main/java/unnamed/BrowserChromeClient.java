/*
 * Routes WebView chrome events to the activity reached through activityHolder, reading and writing
 * its fields as shared state: the pending permission request, the file callback, the accepted
 * types, the limits and the navigation generation. Geolocation prompts are always refused. Media
 * permission requests are narrowed by WebPermissionUtils and stored as pending; then either the
 * missing Android permissions are requested through singleResultLauncher or the activity handles
 * the request at once. Progress updates drive the progress bar and stop the pull-to-refresh
 * spinner at 100. File choosers from untrusted pages get a null answer; trusted ones store their
 * state and open camera capture or the file picker.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import space.obsavia.navigation.MainActivity;

/** Handles all WebView chrome delegation: geolocation, permissions, progress, and file chooser. */
public final class BrowserChromeClient extends WebChromeClient {

    /**
     * Each callback reads the activity through this holder when it runs, not from a copy taken at
     * construction.
     */
    public final ActivityHolder activityHolder;

    public BrowserChromeClient(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Denies the origin and asks WebView not to remember the decision, so the next request
        // prompts again.
        callback.invoke(origin, false, false);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        MainActivity activity = activityHolder.activity;
        // Runs before the new request is examined, so it acts on whichever request was pending
        // before this one.
        activity.denyPendingPermission();
        boolean trusted = activity.isTrustedPageShowing();
        String origin = request.getOrigin().toString();
        // Current page URL, or null when it can't be read.
        Object urlResult;
        // A missing webView throws UninitializedPropertyAccessException inside the try, so both
        // that case and a failing getUrl end with pageUrl null.
        try {
            WebView webView = activity.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            urlResult = webView.getUrl();
        } catch (Throwable e) {
            urlResult = new Result.Failure(e);
        }
        String pageUrl = (String) (urlResult instanceof Result.Failure ? null : urlResult);
        String[] requested = request.getResources();
        String[] allowed = WebPermissionUtils.getAllowedPermissions(origin, pageUrl, requested, trusted, trusted);
        // A null result refuses the whole request; a non-null but empty array still goes on and
        // reaches handlePermissionRequest.
        if (allowed == null) {
            request.deny();
            return;
        }
        // Tags the pending request with the generation current now, so later handling can compare
        // it with the generation at that time.
        activity.pendingPermissionRequest = new PendingPermissionRequest(request, allowed, activity.navigationGeneration);
        List<String> androidPermissions = new ArrayList<>(allowed.length);
        // Audio capture maps to RECORD_AUDIO and every other allowed resource maps to CAMERA; for
        // example, video plus audio gives CAMERA and RECORD_AUDIO.
        for (String resource : allowed) {
            String permission;
            if (Intrinsics.areEqual(resource, PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                permission = "android.permission.RECORD_AUDIO";
            } else {
                permission = "android.permission.CAMERA";
            }
            androidPermissions.add(permission);
        }
        // Removes duplicates, so two resources that both map to CAMERA ask for it only once.
        List<String> unique = CollectionsKt.distinct(androidPermissions);
        if (!unique.isEmpty()) {
            boolean allGranted = true;
            Iterator<String> it = unique.iterator();
            while (it.hasNext()) {
                // 0 is PERMISSION_GRANTED; the loop stops at the first permission that is not
                // granted.
                if (ContextCompat.checkSelfPermission(activity, it.next()) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                // Asks for the whole unique list, including any already granted; the request stays
                // in pendingPermissionRequest while the launcher runs.
                activity.singleResultLauncher.launch(unique.toArray(new String[0]));
                return;
            }
        }
        // Reached when every mapped permission is already granted or none was needed.
        activity.handlePermissionRequest();
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        MainActivity activity = activityHolder.activity;
        PendingPermissionRequest pending = activity.pendingPermissionRequest;
        // Compares by reference, so a cancel for an older request leaves a newer pending request
        // in place.
        if ((pending != null ? pending.request : null) == request) {
            activity.pendingPermissionRequest = null;
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Limits the value to 0..100; for example, 120 becomes 100 and -5 becomes 0.
        int clamped = ByteUtils.coerceIn(newProgress, 0, 100);
        MainActivity activity = activityHolder.activity;
        ProgressBar progressBar = activity.progressBar;
        // An unset bar throws UninitializedPropertyAccessException here; nothing in this method
        // catches it.
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageProgress");
            throw null;
        }
        progressBar.setProgress(clamped);
        View pageProgress = activity.progressBar;
        if (pageProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageProgress");
            throw null;
        }
        // Shows the bar only for 1 to 99: 0 and 100 hide it, 50 shows it.
        pageProgress.setVisibility((1 > clamped || clamped >= 100) ? View.GONE : View.VISIBLE);
        // Completion is the one point that stops the refresh spinner.
        if (clamped == 100) {
            SwipeRefreshLayout swipeRefresh = activity.swipeRefresh;
            if (swipeRefresh == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
                throw null;
            }
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        MainActivity activity = activityHolder.activity;
        // Answering null and returning true both settles the request and stops WebView from
        // opening its own chooser.
        if (!activity.isTrustedPageShowing()) {
            filePathCallback.onReceiveValue(null);
            return true;
        }
        // Runs before fileCallback is replaced, so it acts on the previous callback.
        activity.clearFileCallback();
        activity.fileCallback = filePathCallback;
        String[] pendingPermissions = params.getAcceptTypes();
        // Arrays.copyOf keeps the stored arrays separate from the array that params returned.
        activity.pendingPermissions = Arrays.copyOf(pendingPermissions, pendingPermissions.length);
        String[] acceptedMimeTypes = params.getAcceptTypes();
        activity.acceptedMimeTypes = Arrays.copyOf(acceptedMimeTypes, acceptedMimeTypes.length);
        activity.pendingGeneration = activity.navigationGeneration;
        Object urlResult;
        try {
            WebView webView = activity.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
            urlResult = webView.getUrl();
        } catch (Throwable e) {
            urlResult = new Result.Failure(e);
        }
        String pageUrl = (String) (urlResult instanceof Result.Failure ? null : urlResult);
        String[] types = params.getAcceptTypes();
        // 15 MiB
        activity.maxFileBytes = 15728640L;
        // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, which allows up to 6 files; any other
        // mode allows 1.
        activity.maxFileCount = params.getMode() == 1 ? 6 : 1;
        boolean hasCapture = params.isCaptureEnabled();
        String[] explicitTypes = params.getAcceptTypes();
        if (hasCapture) {
            List<String> tokens = new ArrayList<>();
            // Each accept string can list several types, so it is split on commas, then trimmed,
            // lowercased and emptied of blanks; for example, "image/PNG, image/jpeg" and "" give
            // image/png and image/jpeg.
            for (String acceptType : explicitTypes) {
                CollectionsKt.addAll(tokens, StringsKt.split(acceptType, new char[]{','}, false, 0));
            }
            List<String> types2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
            for (String raw : tokens) {
                types2.add(StringsKt.trim(raw).toString().toLowerCase(Locale.ROOT));
            }
            List<String> filtered = new ArrayList<>();
            for (String type : types2) {
                if (type.length() > 0) filtered.add(type);
            }
            // If no types are left, the code skips the camera path and falls through to the plain
            // picker below.
            if (!filtered.isEmpty()) {
                // Every non-image type must match one of the known types, else the plain picker is used.
                for (String type : filtered) {
                    if (!Intrinsics.areEqual(type, "image/*")) {
                        boolean matched = false;
                        // A type counts as known when matchesMimeType matches it against any value
                        // in imageExtensionMimeTypes.
                        for (Object mapped : MimeTypes.imageExtensionMimeTypes.values()) {
                            if (MimeTypes.matchesMimeType(type, (String) mapped)) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            return activity.launchFilePicker(params.getAcceptTypes());
                        }
                    }
                }
                // With no app able to handle image capture, control falls through to the picker.
                if (new Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(activity.getPackageManager()) != null) {
                    // Returns true whether capture starts now or the CAMERA permission is
                    // requested first.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                        activity.launchCameraCapture();
                    } else {
                        activity.extraPermissionLauncher.launch("android.permission.CAMERA");
                    }
                    return true;
                }
            }
        }
        return activity.launchFilePicker(params.getAcceptTypes());
    }
}
