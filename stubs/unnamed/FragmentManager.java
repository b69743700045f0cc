package unnamed;

import androidx.fragment.app.Fragment;

/** Stand-in for fragment's FragmentManager (its store and factory), under the name the copied code uses. */
public class FragmentManager {
    public final FragmentStore fragmentStore = new FragmentStore();
    public final FragmentFactory fragmentFactory = new FragmentFactory();

    // the copy passes no id, so no fragment can match
    public Fragment findFragmentById() {
        return null;
    }
}
