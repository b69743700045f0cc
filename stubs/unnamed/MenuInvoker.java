package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

/** Stand-in for appcompat's MenuBuilder.ItemInvoker, under the name the copied code uses. */
public interface MenuInvoker {
    boolean invoke(MenuItemImpl item);
}
