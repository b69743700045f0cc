package unnamed;

/** Stand-in for androidx.core's InputContentInfoCompat implementation interface under the name the copied code uses. */
public interface UriSource {
    Object getInfo();

    android.net.Uri getContentUri();

    void requestPermission();

    android.net.Uri getLinkUri();

    android.content.ClipDescription getDescription();
}
