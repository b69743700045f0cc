package unnamed;

import android.graphics.Typeface;

/** Stand-in for androidx.core's ResourcesCompat.FontCallback under the name the copied code uses. */
public interface FontCallback {
    void onRetrieved(Typeface typeface);

    void onFailed(int reason);
}
