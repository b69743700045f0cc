package unnamed;

import androidx.webkit.NavigationListener;

/** Stand-in for webkit's NavigationListenerAdapter, under the name the copied code uses. */
public final class NavigationListenerAdapter extends androidx.webkit.internal.NavigationListenerAdapter {
    public NavigationListenerAdapter(NavigationListener listener) {
        super(listener);
    }
}
