/*
 * One presenter with two behaviours, chosen by the constructor that ran: variant 0 wraps an
 * ActionMenuItemView and variant 1 wraps an OverflowHost. getItem finds the menu model through the
 * view's popup callback or the overflow presenter. invokeItem runs the item or shows the overflow.
 * canExpand, for the overflow variant, hides the overflow unless an open is pending.
 */
package unnamed;

import android.view.View;

import unnamed.ActionMenuItemView;

public final class ItemPresenter extends MenuItemPresenter {
    public final int variant;
    public final View view;

    public ItemPresenter(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.variant = 0;
        this.view = actionMenuItemView;
    }

    @Override // unnamed.MenuItemPresenter
    public final MenuItemModel getItem() {
        ItemModel itemModel;
        switch (this.variant) {
            case 0:
                // Without popup callback data, or without a model provider, there is no model and
                // null is returned.
                ItemData itemData = ((ActionMenuItemView) this.view).mPopupCallback;
                itemModel = null;
                if (itemData != null) {
                    ItemWrapper itemWrapper = (ItemWrapper) itemData;
                    ItemModelProvider itemModelProvider = itemWrapper.owner.modelProvider;
                    if (itemModelProvider != null) {
                        itemModel = itemModelProvider.getModel();
                    }
                }
                return itemModel;
            default:
                ItemModelProvider overflowProvider = ((OverflowHost) this.view).presenter.overflowProvider;
                return overflowProvider != null ? overflowProvider.getModel() : null;
        }
    }

    @Override // unnamed.MenuItemPresenter
    public final boolean invokeItem() {
        int variant = this.variant;
        View view = this.view;
        switch (variant) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                MenuInvoker menuInvoker = actionMenuItemView.mItemInvoker;
                // Returns true only when the invoker accepts the item and its model is then
                // showing.
                if (menuInvoker != null && menuInvoker.invoke(actionMenuItemView.mItemData)) {
                    MenuItemModel item = getItem();
                    if (item != null && item.isShowing()) {
                        return true;
                    }
                }
                return false;
            default:
                ((OverflowHost) view).presenter.showOverflow();
                return true;
        }
    }

    @Override // unnamed.MenuItemPresenter
    public boolean canExpand() {
        boolean expanded;
        switch (this.variant) {
            case 1:
                OverflowPresenter presenter = ((OverflowHost) this.view).presenter;
                // While an open is pending, false is returned and the overflow is left alone.
                if (presenter.pendingOpen != null) {
                    expanded = false;
                } else {
                    presenter.hideOverflow();
                    expanded = true;
                }
                return expanded;
            default:
                return super.canExpand();
        }
    }

    /**
     * The anchor goes to the base class, while the host is kept for the presenter lookups in each
     * method.
     */
    public ItemPresenter(OverflowHost host, OverflowHost anchor) {
        super(anchor);
        this.variant = 1;
        this.view = host;
    }
}
