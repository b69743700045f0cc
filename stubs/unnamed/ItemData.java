package unnamed;

import androidx.appcompat.view.menu.ActionMenuItemView;

/** Stand-in for appcompat's ActionMenuItemView.PopupCallback, under the name the copied code uses. */
public abstract class ItemData extends ActionMenuItemView.PopupCallback {
}
