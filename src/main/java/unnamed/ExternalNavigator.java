package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link outside the app, in whatever app the system picks for it. */
public final class ExternalNavigator {
    public final Context context;

    public ExternalNavigator(Context context) {
        this.context = context;
    }

    // Room's per-name file lock, merged into this class by R8: the copied NamedLock only constructs it
    public ExternalNavigator(String lockName) {
        // context stays null, so open must not be called on an instance made this way.
        this((Context) null);
    }

    public final void open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // BROWSABLE limits the handlers to activities that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            // Without the catch, a link that no app handles would crash the shell.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens this link; the page stays as it is.
        }
    }
}
