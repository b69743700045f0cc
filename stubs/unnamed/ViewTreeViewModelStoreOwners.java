package unnamed;

import android.view.View;

/** Stand-in for ViewTreeViewModelStoreOwner.get (the owner set on a view tree) under the name the copied code uses. */
public final class ViewTreeViewModelStoreOwners {
    public static androidx.lifecycle.ViewModelStoreOwner get(View view) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }
}
