/*
 * Static wrappers over Android framework calls from newer API levels. Each one passes fixed
 * arguments, so callers supply only the values that vary.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(640L);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        boolean roundedEllipsis = true;
        // Returns null when the text is not boring. Passing null for metrics has the framework
        // allocate a new Metrics object.
        return BoringLayout.isBoring(text, paint, textDir, roundedEllipsis, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment,
                                                  BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // A multiplier of 1 and an addition of 0 leave line spacing as the font defines it.
        float spacingMultiplier = 1.0f;
        float spacingAdd = 0.0f;
        boolean roundedEllipsis = true;
        return new BoringLayout(text, paint, width, alignment, spacingMultiplier, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, roundedEllipsis);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        // Unchecked cast: an object of any other type fails with ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Priority is above the default of 0, so this callback is offered the back event before
        // default-priority ones.
        int priority = 1000000;
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }
}
