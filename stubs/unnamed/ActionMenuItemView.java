package unnamed;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/** Look-alike of appcompat's ActionMenuItemView for the copied forwarding listener: the real view, which also keeps its item, invoker and popup callback in public fields. */
public class ActionMenuItemView extends androidx.appcompat.view.menu.ActionMenuItemView {
    public MenuItemImpl mItemData;
    public MenuInvoker mItemInvoker;
    public ItemData mPopupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }

    @Override
    public void initialize(MenuItemImpl itemData, int menuType) {
        super.initialize(itemData, menuType);
        mItemData = itemData;
    }

    @Override
    public void setItemInvoker(MenuBuilder.ItemInvoker invoker) {
        super.setItemInvoker(invoker);
        mItemInvoker = invoker == null ? null : invoker::invokeItem;
    }

    @Override
    public void setPopupCallback(PopupCallback popupCallback) {
        super.setPopupCallback(popupCallback);
        mPopupCallback = popupCallback instanceof ItemData data ? data : null;
    }
}
