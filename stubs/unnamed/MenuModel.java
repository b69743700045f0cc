package unnamed;

import java.util.ArrayList;

/** Stand-in for appcompat's MenuBuilder (its items and the calls a presenter makes), under the name the copied code uses. */
public abstract class MenuModel {
    public final ArrayList<MenuItemModel> items = new ArrayList<>();

    public MenuItemModel getItem(int index) {
        return items.get(index);
    }

    public abstract void onItemsChanged(boolean structureChanged);

    public abstract boolean collapseItemActionView(MenuItemModel item);
}
