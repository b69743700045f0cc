package unnamed;

import android.view.View;

/** Stand-in for appcompat's ForwardingListener (the popup it forwards to, start and stop of forwarding), under the name the copied code uses. */
public abstract class MenuItemPresenter {
    public MenuItemPresenter(View src) {
    }

    public abstract MenuItemModel getItem();

    public abstract boolean invokeItem();

    public boolean canExpand() {
        return true;
    }
}
