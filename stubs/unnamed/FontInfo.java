package unnamed;

import android.net.Uri;

/** Stand-in for androidx.core's FontsContractCompat.FontInfo under the name the copied code uses. */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
