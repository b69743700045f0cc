package unnamed;

import android.view.View;

/** Stand-in for ViewTreeLifecycleOwner.get (the owner set on a view tree) under the name the copied code uses. */
public final class ViewTreeLifecycleOwners {
    public static androidx.lifecycle.LifecycleOwner get(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
    }
}
