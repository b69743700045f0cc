/*
 * Layout-inflater factory that builds fragment-related views tied to one FragmentManager. A
 * FragmentContainerView tag gets a container bound to that manager. A fragment tag has its class,
 * id and tag attributes read and the class checked to be a Fragment subclass. The manager's stored
 * fragments are then searched for the same tag before the class goes to the manager's
 * FragmentFactory. Any other tag name yields null, so the inflater falls back to its own view
 * creation.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;

public final class FragmentLayoutInflaterFactory implements LayoutInflater.Factory2 {
    public final FragmentManager fragmentManager;

    public FragmentLayoutInflaterFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // Passes a null parent, so containerId later stays 0.
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (FragmentContainerView.class.getName().equals(name)) {
            return new FragmentContainerView(context, attrs, fragmentManager);
        }
        if (!"fragment".equals(name)) {
            return null;
        }
        // An explicit class attribute wins over the styled value at index 0.
        String className = attrs.getAttributeValue(null, "class");
        TypedArray a = context.obtainStyledAttributes(attrs, androidx.fragment.R.styleable.Fragment);
        if (className == null) {
            className = a.getString(0);
        }

        int fragmentId = a.getResourceId(1, View.NO_ID);
        String tag = a.getString(2);
        // Recycled only after the id and tag are read, since a TypedArray can't be used once
        // recycled.
        a.recycle();
        if (className == null) {
            return null;
        }
        ClassLoader classLoader = context.getClassLoader();
        boolean isAFragment = false;
        // A class that can't be found leaves isAFragment false, and returning null leaves the tag
        // to the inflater.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            isAFragment = Fragment.class.isAssignableFrom(FragmentFactory.loadClass(classLoader, className));
        } catch (ClassNotFoundException ignored) {
        }
        if (!isAFragment) {
            return null;
        }
        int containerId = 0;
        if (parent != null) {
            containerId = parent.getId();
        }
        // View.NO_ID is -1 while a missing parent leaves containerId at 0, so this throw needs a
        // parent whose id is NO_ID plus no id and no tag attribute.
        if (containerId == View.NO_ID && fragmentId == View.NO_ID && tag == null) {
            throw new IllegalArgumentException(attrs.getPositionDescription()
                    + ": Must specify unique android:id, android:tag, or have a parent with an id for "
                    + className);
        }

        if (fragmentId != View.NO_ID) {
            fragmentManager.findFragmentById();
        }
        if (tag != null) {
            FragmentStore store = fragmentManager.fragmentStore;
            ArrayList added = store.added;
            // Added fragments are scanned from last to first, then active ones; the first tag
            // match ends inflation with null.
            for (int i = added.size() - 1; i >= 0; i--) {
                if (added.get(i) != null && tag.equals(((Fragment) added.get(i)).getTag())) {
                    FragmentLookup.onExistingFragment();
                    return null;
                }
            }
            for (Object fragment : store.active.values()) {
                if (fragment == null || !tag.equals(((Fragment) fragment).getTag())) {
                    continue;
                }
                FragmentLookup.onExistingFragment();
                return null;
            }
        }
        if (containerId != View.NO_ID) {
            fragmentManager.findFragmentById();
        }

        // Instantiation goes through the manager's FragmentFactory using the class name resolved
        // above.
        FragmentFactory factory = fragmentManager.fragmentFactory;
        context.getClassLoader();
        factory.instantiate(className);
        throw null;
    }
}
