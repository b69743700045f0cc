package unnamed;

import android.content.Context;

/** Stand-in for appcompat's MenuPresenter (the members the Toolbar's expanded-view presenter implements), under the name the copied code uses. */
public interface ItemMenuPresenter {
    void initForMenu(Context context, MenuModel menu);

    void updateMenuView(MenuModel menu, boolean cleared);

    boolean flagActionItems();

    boolean onSubMenuSelected(SubMenuModel subMenu);

    boolean expandItemActionView(MenuItemModel item);

    boolean collapseItemView(MenuItemModel item);

    void ensureExpandedItemValid();
}
