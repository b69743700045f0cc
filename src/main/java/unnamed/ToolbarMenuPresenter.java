/*
 * Menu presenter that shows one menu item's action view expanded in the toolbar. Expanding adds
 * the collapse button and the item's action view, then moves the other children, except the menu
 * view, into the toolbar's hidden list. Collapsing removes both views and puts the hidden children
 * back. ensureExpandedItemValid and initForMenu collapse the expanded item when it leaves the menu
 * or the menu is replaced. Menu view updates, action item flagging and submenus are not handled
 * here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.CollapsibleActionView;
import unnamed.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements ItemMenuPresenter {

    public final Toolbar toolbar;

    public MenuModel menu;

    /**
     * Set on expand and cleared on collapse; null means no item is expanded.
     */
    public MenuItemModel currentExpandedItem;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void updateMenuView(MenuModel menu, boolean cleared) {
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final boolean collapseItemView(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;

        View view = toolbar.mExpandedActionView;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleViewWrapper) view).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        ArrayList arrayList = toolbar.mHiddenViews;
        // Hidden children are re-added from last to first, which restores their order. For
        // example, expanding children A, B, C fills the list as [C, B, A], and this loop adds A,
        // then B, then C.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            toolbar.addView((View) arrayList.get(i));
        }
        arrayList.clear();
        this.currentExpandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;
        toolbar.ensureCollapseButtonView();
        // The collapse button and the action view are each detached from any other parent first,
        // since a view can have only one parent; views already in the toolbar stay where they are.
        ViewParent parent = toolbar.mCollapseButtonView.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
            }
            toolbar.addView(toolbar.mCollapseButtonView);
        }
        toolbar.mExpandedActionView = item.getActionView();
        this.currentExpandedItem = item;
        ViewParent parent2 = toolbar.mExpandedActionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.mExpandedActionView);
            }
            ToolbarLayoutParams layoutParams = Toolbar.h();
            // Gravity keeps only the vertical bits (mask 112) of mButtonGravity and adds start
            // (8388611); viewType 2 lets the hiding loop below keep this view.
            layoutParams.gravity = (toolbar.mButtonGravity & 112) | 8388611;
            layoutParams.viewType = 2;
            toolbar.mExpandedActionView.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.mExpandedActionView);
        }
        // Walks from the last child down so removeViewAt does not shift indices still to be
        // visited; only the menu view and children with viewType 2 stay.
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            View childAt = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.mMenuView) {
                toolbar.removeViewAt(i);
                toolbar.mHiddenViews.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View view = toolbar.mExpandedActionView;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleViewWrapper) view).wrappedView.onActionViewExpanded();
        }
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final void ensureExpandedItemValid() {
        // The expanded item is collapsed if there is no menu or the menu no longer holds it; an
        // identity match returns early and keeps it expanded.
        if (this.currentExpandedItem != null) {
            MenuModel menu = this.menu;
            if (menu != null) {
                int size = menu.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.currentExpandedItem) {
                        return;
                    }
                }
            }
            this.collapseItemView(this.currentExpandedItem);
        }
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
        // The old menu collapses the expanded item before the new menu replaces it, so the toolbar
        // is restored first.
        MenuModel current = this.menu;
        if (current != null) {
            MenuItemModel expandedItem = this.currentExpandedItem;
            if (expandedItem != null) {
                current.collapseItemActionView(expandedItem);
            }
        }
        this.menu = menu;
    }
}
