/*
 * Shows a MenuBuilder's items as a list through MenuAdapter, and opens sub-menus in an AlertDialog
 * driven by MenuDialogHelper. initForMenu binds the menu and updateMenuView refreshes the adapter.
 * A list click sends the item back to the bound menu to perform. Close and sub-menu-open events go
 * to the callback field when it is set. Action views and action-item flagging are not handled;
 * those methods return false.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ExpandedMenuView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuDialogHelper;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {

   /**
    * The adapter is created on demand in onSubMenuSelected; until then updateMenuView and
    * initForMenu do nothing to it.
    */
   public MenuAdapter adapter;
   public Context context;
   public MenuBuilder menu;
   public ExpandedMenuView listMenuView;
   public LayoutInflater inflater;
   /**
    * Assigned directly on the field, as onSubMenuSelected does for the dialog presenter.
    */
   public MenuPresenter.Callback callback;

   public ListMenuPresenter(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   // Menu closed: forwards to the callback
   @Override
   public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
      MenuPresenter.Callback menuCallback = this.callback;
      if (menuCallback != null) {
         menuCallback.onCloseMenu(menuBuilder, allMenusAreClosing);
      }
   }

   @Override
   public final void setCallback(MenuPresenter.Callback callback) {
      throw null;
   }

   @Override
   public final boolean collapseItemActionView(MenuItemImpl item) {
      return false;
   }

   @Override
   public final boolean flagActionItems() {
      return false;
   }

   // Refreshes the list
   @Override
   public final void updateMenuView() {
      MenuAdapter menuAdapter = this.adapter;
      if (menuAdapter != null) {
         menuAdapter.notifyDataSetChanged();
      }
   }

   @Override
   public final boolean expandItemActionView(MenuItemImpl item) {
      return false;
   }

   // Opens the sub menu in a dialog
   @Override
   public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
      // With no visible items no dialog opens, and false is returned.
      if (!subMenuBuilder.hasVisibleItems()) {
         return false;
      }
      MenuDialogHelper menuDialogHelper = new MenuDialogHelper();
      menuDialogHelper.mMenu = subMenuBuilder;
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(subMenuBuilder.mContext);
      // A separate presenter built on the dialog's context fills the dialog list. Its callback is
      // the helper, so closing the sub-menu reaches the helper.
      ListMenuPresenter listMenuPresenter = new ListMenuPresenter(dialogBuilder.getContext());
      menuDialogHelper.mPresenter = listMenuPresenter;
      listMenuPresenter.callback = menuDialogHelper;
      // addMenuPresenter registers the new presenter and calls its initForMenu, which binds it to
      // the sub-menu before the adapter is read below.
      subMenuBuilder.addMenuPresenter(listMenuPresenter, subMenuBuilder.mContext);
      ListMenuPresenter presenter = menuDialogHelper.mPresenter;
      if (presenter.adapter == null) {
         presenter.adapter = new MenuAdapter(presenter);
      }
      MenuAdapter menuAdapter = presenter.adapter;
      AlertController.AlertParams alertParams = dialogBuilder.P;
      alertParams.mAdapter = menuAdapter;
      alertParams.mOnClickListener = menuDialogHelper;
      // A custom header view takes the place of the icon and title.
      View view = subMenuBuilder.mHeaderView;
      if (view != null) {
         alertParams.mCustomTitleView = view;
      } else {
         alertParams.mIcon = subMenuBuilder.mHeaderIcon;
         dialogBuilder.setTitle(subMenuBuilder.mHeaderTitle);
      }
      alertParams.mOnKeyListener = menuDialogHelper;
      (menuDialogHelper.mDialog = dialogBuilder.create()).setOnDismissListener(menuDialogHelper);
      WindowManager.LayoutParams attributes = menuDialogHelper.mDialog.getWindow().getAttributes();
      // Both are set before show, so the first display already uses them.
      attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
      attributes.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
      menuDialogHelper.mDialog.show();
      // This presenter's own callback learns of the sub-menu only after the dialog is showing.
      MenuPresenter.Callback menuCallback = this.callback;
      if (menuCallback != null) {
         menuCallback.onOpenSubMenu(subMenuBuilder);
      }
      return true;
   }

   @Override
   public final void initForMenu(Context context, MenuBuilder menuBuilder) {
      if (this.context != null) {
         this.context = context;
         if (this.inflater == null) {
            this.inflater = LayoutInflater.from(context);
         }
      }
      // The menu is bound here, and onItemClick depends on it.
      this.menu = menuBuilder;
      MenuAdapter menuAdapter = this.adapter;
      if (menuAdapter != null) {
         menuAdapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
      // Requires initForMenu to have set the menu, and the adapter to exist, before any click.
      this.menu.performItemAction(this.adapter.getItem(position), this, 0);
   }
}
