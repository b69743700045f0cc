/*
 * Runs one of several deferred UI actions, chosen by an integer kind, and casts the payload to the
 * type that kind expects. A payload of the wrong type throws ClassCastException. Most kinds hand
 * the work to a helper object: running deferred work, finishing an action mode, cancelling a Job,
 * deleting a file or stopping a refresh spinner. A few kinds carry longer logic: recreating an
 * activity, checking semantics and content-capture changes after layout, loading emoji font
 * metadata, and applying queued keyboard commands. Any kind without its own case is treated as a
 * text input session.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import space.obsavia.navigation.MainActivity;

/**
 * Both fields are final, so one instance performs the same action with the same payload every time
 * it runs.
 */
public final class ActionTask implements Runnable {

    public final Object payload;
    /**
     * Selects the case in run. Values 0 to 13 have their own cases, and every other value falls to
     * the default text-input case.
     */
    public final int kind;

    /**
     * Used for file cleanup: it fixes kind 9 so that run deletes the given file. The activity
     * argument is not stored.
     */
    public ActionTask(MainActivity activity, File file) {
        this.kind = 9;
        this.payload = file;
    }

    public ActionTask(int what, Object obj) {
        this.kind = what;
        this.payload = obj;
    }

    @Override
    public void run() {
        // Shared with the default case, where it records the last open-or-close command. Null
        // means neither kind of command was queued.
        Boolean shouldOpen = null;
        int what = this.kind;
        Object obj = this.payload;
        switch (what) {
            case 0:
                ((DeferredWork) obj).perform();
                return;
            case 1:
                Activity activity = (Activity) obj;
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.mainHandler;
                    Method setRequestedOrientation = RecreateHelper.relaunchMethod;

                    // From API 28 the platform recreate is used directly, and none of the
                    // reflective path below runs.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        return;
                    }

                    // On API 26 and 27 the reflective relaunch needs
                    // RecreateHelper.relaunchMethod. Without it, the plain recreate is used.
                    if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                        if (setRequestedOrientation == null) {
                            activity.recreate();
                            return;
                        }
                    }
                    // If neither stop method was found, the reflective path is not attempted
                    // either.
                    if (RecreateHelper.stopMethod == null && RecreateHelper.legacyStopMethod == null) {
                        activity.recreate();
                        return;
                    }

                    try {
                        // Both reflected fields are read from the activity. A null from either
                        // falls back to recreate, as does any throwable in this block through the
                        // catch below.
                        Object activityThread = RecreateHelper.tokenField.get(activity);
                        if (activityThread == null) {
                            activity.recreate();
                            return;
                        }
                        Object relaunchTarget = RecreateHelper.mainThreadField.get(activity);
                        if (relaunchTarget == null) {
                            activity.recreate();
                            return;
                        }
                        Application app = activity.getApplication();

                        // The callbacks are registered before the first step is posted and before
                        // the relaunch starts, so they are in place before any lifecycle event the
                        // relaunch causes.
                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                        app.registerActivityLifecycleCallbacks(callbacks);

                        handler.post(new RecreateStep(1, callbacks, activityThread, false));

                        boolean useSetOrientation =
                                Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;

                        try {
                            if (useSetOrientation) {
                                // On API 26 and 27 the reflected method is invoked on the object
                                // read through mainThreadField, passing the value read through
                                // tokenField first. Other versions below 28 use recreate here
                                // instead.
                                setRequestedOrientation.invoke(
                                        relaunchTarget,
                                        activityThread,
                                        null,
                                        null,
                                        0,
                                        false,
                                        null,
                                        null,
                                        false,
                                        false
                                );
                            } else {
                                activity.recreate();
                            }
                        } finally {
                            // Posted in finally, so the second step is queued whether the relaunch
                            // returns or throws. It receives the application together with the
                            // registered callbacks.
                            handler.post(new RecreateStep(2, app, callbacks, false));
                        }
                    } catch (Throwable ignored) {
                        // Any failure of the reflective path, including reflection errors and
                        // exceptions from the invoked method, falls back to a plain recreate.
                        activity.recreate();
                    }
                }
                return;
            case 2:
                SemanticsDelegate ownerScope2 = (SemanticsDelegate) obj;
                // Layout is forced before the semantics check so that the check sees the nodes as
                // laid out now. Each step has its own trace section, closed even if the step
                // throws.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    ownerScope2.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    ownerScope2.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps return. If either step throws, the flag stays
                // true.
                ownerScope2.checkScheduled = false;
                return;
            case 3:
                ContentCaptureTracker ownerScope3 = (ContentCaptureTracker) obj;
                // The whole check is skipped while the tracker reports it is disabled, and
                // checkPending is then left unchanged.
                if (ownerScope3.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ComposeHostView owner3 = ownerScope3.view;
                        owner3.measureAndLayout(true);
                        IntKeyMap map = ownerScope3.trackedNodes;
                        int[] keys = map.keys;
                        long[] states = map.metadata;
                        // last3 is the index of the final metadata word. A metadata array shorter
                        // than two words means there is nothing to scan.
                        int last3 = states.length - 2;
                        if (last3 >= 0) {
                            int idx = 0;
                            scan:
                            while (true) {
                                long word = states[idx];
                                // Words that fail this mask test are skipped without their bytes
                                // being examined.
                                if (((word & (~word << 7)) & -9187201950435737472L) != -9187201950435737472L) {
                                    // For every word before the last, (idx - last3) is negative,
                                    // its complement is non-negative and the shift gives 0, so
                                    // slot is 8. For the last word the difference is 0, its
                                    // complement is -1 and the shift gives 1, so slot is 7.
                                    int slot = 8 - (~(idx - last3) >>> 31);
                                    int bit = 0;
                                    while (bit < slot) {
                                        // Each byte below 128 marks an occupied slot whose key
                                        // sits at keys[idx * 8 + bit]. The word is shifted right
                                        // by one byte per slot.
                                        if ((word & 255L) < 128L) {
                                            int id = keys[(idx << 3) + bit];
                                            // A tracked id that is no longer among the current
                                            // nodes gets a VIEW_DISAPPEAR event stamped with
                                            // eventTime. The channel is signalled once for each
                                            // such id.
                                            if (!ownerScope3.currentNodes().contains(id)) {
                                                ownerScope3.pendingEvents.add(new CaptureEvent(id, ownerScope3.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                                ownerScope3.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                        bit++;
                                    }
                                    // Only the final word yields fewer than 8 slots, so this ends
                                    // the scan after that word.
                                    if (slot != 8) {
                                        break scan;
                                    }
                                }
                                if (idx == last3) break scan;
                                idx++;
                            }
                        }
                        // Disappear events are queued before appear events are sent and before
                        // updateTracked is called with the current nodes.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            ownerScope3.sendAppearEvents(owner3.getSemanticsOwner().rootNode(), ownerScope3.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        ownerScope3.updateTracked(ownerScope3.currentNodes());
                        ownerScope3.refreshSnapshots();
                        // Reset only on success. The outer finally closes the changeChecker
                        // section either way.
                        ownerScope3.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 4:
                ActionMode actionMode = ((ActionModeHost) obj).actionMode;
                // With no action mode there is nothing to finish.
                if (actionMode != null) actionMode.finish();
                return;
            case 5:
                RunnableSlot bar = (RunnableSlot) obj;
                Runnable action = bar.pending;
                if (action != null) {
                    // The slot is cleared only after the action returns. If the action throws,
                    // pending stays set and runs again on the next call.
                    action.run();
                    bar.pending = null;
                }
                return;
            case 6:
                DispatchQueue.dispatch((DispatchQueue) obj);
                return;
            case 7:
                FontMetadataLoader req = (FontMetadataLoader) obj;
                synchronized (req.lock) {
                    // A request whose callback is already null is abandoned before any font is
                    // fetched. The check uses the same lock that guards the callback reads below.
                    if (req.callback == null) return;
                }
                Throwable error;
                try {
                    FontInfo info = req.fetchFont();
                    int code = info.resultCode;
                    if (code == 2) {
                        synchronized (req.lock) {
                        }
                    }
                    // Any result code other than 0 becomes a failure that carries the code; for
                    // example, code 1 gives a message ending in "(1)".
                    if (code != 0) {
                        error = new RuntimeException("fetchFonts result is not OK. (" + code + ")");
                    } else {
                        EmojiMetadata repo;
                        try {
                            int level = TraceFlags.level;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Typeface tf;
                            // The typeface is built from the single fetched FontInfo, and its
                            // trace section is closed in finally.
                            Trace.beginSection(CompatUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                            try {
                                tf = TypefaceFactory.impl.createFromFontInfo(
                                    req.context,
                                    new FontInfo[]{info},
                                    0
                                );
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer bytes = FontFiles.mapFile(req.context, info.uri);
                            // Both a mapped file and a typeface are required. Either one being
                            // null becomes an exception, so it reaches onFailed like any other
                            // error.
                            if (bytes == null || tf == null) {
                                throw new RuntimeException("Unable to open file.");
                            }

                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                repo = new EmojiMetadata(tf, CompatUtils.readMetadata(bytes));
                            } catch (Throwable t) {
                                int inner = TraceFlags.level;
                                Trace.endSection();
                                throw t;
                            }
                            Trace.endSection();
                        } catch (Throwable t) {
                            int outerX = TraceFlags.level;
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();

                        // The callback is read again under the lock, so a callback cleared in the
                        // meantime receives nothing.
                        synchronized (req.lock) {
                            LoadCallback sink = req.callback;
                            if (sink != null) {
                                // onLoaded runs inside the outer try. If it throws, the error is
                                // caught below, onFailed is called as well, and cleanUp then runs
                                // once at the end of that path.
                                sink.onLoaded(repo);
                            }
                        }
                        req.cleanUp();
                        return;
                    }
                } catch (Throwable t) {
                    // Every failure is reported from here: fetchFont, the typeface build, the
                    // metadata read or onLoaded.
                    error = t;
                }

                synchronized (req.lock) {
                    LoadCallback sink = req.callback;
                    if (sink != null) {
                        sink.onFailed(error);
                    }
                }
                // cleanUp runs after either callback path, including when the callback had become
                // null by then.
                req.cleanUp();
                return;
            case 8:
                Job job = (Job) obj;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            case 9:
                File file = (File) obj;
                int op = MainActivity.DEFAULT_MODE;
                try {
                    // The result of delete is ignored and any exception is swallowed, so a file
                    // that cannot be deleted stays without notice.
                    file.delete();
                } catch (Throwable ignored) {
                }
                return;
            case 10:
                ProcessLifecycleTracker registryOwner = (ProcessLifecycleTracker) obj;
                LifecycleStateRegistry registry = registryOwner.registry;
                // ON_PAUSE is sent when no activity is counted as resumed, and pauseSent records
                // that it was sent.
                if (registryOwner.resumedCount == 0) {
                    registryOwner.pauseSent = true;
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP also requires that a pause was sent, either just above or on an earlier
                // run, so this code sends stop only after a pause.
                if (registryOwner.startedCount == 0 && registryOwner.pauseSent) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP);
                    registryOwner.stopSent = true;
                }
                return;
            case 11:
                TaskProcessor processor = (TaskProcessor) obj;
                TaskProcessor.process(processor);
                return;
            case 12:
                View focusable = (View) obj;
                // "input_method" is the service name that yields an InputMethodManager.
                Object current = focusable.getContext().getSystemService("input_method");
                ((InputMethodManager) current).showSoftInput(focusable, 0);
                return;
            case 13:
                SwipeRefreshLayout refresher = (SwipeRefreshLayout) obj;
                // Kind 13 ends the refresh layout's spinner.
                refresher.setRefreshing(false);
                return;
            default:
                TextInputSession inputAdapter = (TextInputSession) obj;
                ApiClient client = inputAdapter.inputAccess;
                // pendingFrame is cleared even when the queue is then discarded.
                inputAdapter.pendingFrame = null;
                ObjectVector queue = inputAdapter.commands;
                View root = inputAdapter.view;
                // When another view holds focus and is a text editor, the queued commands are
                // discarded unapplied and no restart or keyboard call is made.
                if (!root.isFocused()) {
                    View focused = root.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear();
                        return;
                    }
                }
                Object[] ops = queue.items;
                int count = queue.size;
                Boolean keyboardVisible = null;
                // Commands are folded in order. Ordinal 0 sets both flags to true and ordinal 1
                // sets both to false. Ordinals 2 and 3 set keyboardVisible to whether the command
                // is ShowKeyboard, unless an ordinal 1 command came earlier. For example, [ordinal
                // 1, ShowKeyboard] ends with shouldOpen false and keyboardVisible false.
                for (int q = 0; q < count; q += 1) {
                    TextInputCommand op2 = (TextInputCommand) ops[q];
                    switch (op2.ordinal()) {
                        case 0:
                            shouldOpen = Boolean.TRUE;
                            keyboardVisible = shouldOpen;
                            break;
                        case 1:
                            shouldOpen = Boolean.FALSE;
                            keyboardVisible = shouldOpen;
                            break;
                        case 2:
                        case 3:
                            if (!Intrinsics.areEqual(shouldOpen, false)) {
                                keyboardVisible = op2 == TextInputCommand.ShowKeyboard;
                            }
                            break;
                        // An unknown ordinal returns without clearing the queue or touching the
                        // keyboard.
                        default:
                            Errors.failUnknown();
                            return;
                    }
                }
                queue.clear();

                // When the fold ends in an open, input is restarted before the keyboard is shown
                // or hidden. When it ends in a close, the restart comes after. A null shouldOpen
                // skips both restarts.
                if (Intrinsics.areEqual(shouldOpen, true)) {
                    ((InputMethodManager) ((Lazy) client.first).getValue()).restartInput((View) client.second);
                }
                if (keyboardVisible != null) {
                    // The show or hide call goes to the delegate of the KeyboardControl held in
                    // client.third.
                    if (keyboardVisible) ((KeyboardControl) ((KeyboardControl) client.third).delegate).show();
                    else ((KeyboardControl) ((KeyboardControl) client.third).delegate).hide();
                }
                if (Intrinsics.areEqual(shouldOpen, false)) {
                    ((InputMethodManager) ((Lazy) client.first).getValue()).restartInput((View) client.second);
                }
        }
    }
}
