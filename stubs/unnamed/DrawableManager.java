package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Stand-in for appcompat's AppCompatDrawableManager and its resource manager (one object here),
 * handing on to ResourceManagerInternal.
 */
public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();
    public final DrawableManager resourceManager = this;

    public static DrawableManager get() {
        return INSTANCE;
    }

    /**
     * failIfNotKnown is ignored, unlike appcompat, which passes it on.
     */
    public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}
