package unnamed;

import android.view.View;

/** Stand-in for appcompat's MenuItemImpl and the popup it shows (expanded flag, menu, action view, showing), under the name the copied code uses. */
public abstract class MenuItemModel {
    public boolean actionViewExpanded;
    public MenuModel menu;

    public abstract View getActionView();

    public abstract boolean isShowing();
}
