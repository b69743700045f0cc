package unnamed;

import android.view.View;

/** Stand-in for ViewTreeSavedStateRegistryOwner.get (the owner set on a view tree) under the name the copied code uses. */
public final class ViewTreeSavedStateRegistryOwners {
    public static androidx.savedstate.SavedStateRegistryOwner get(View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
