package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

/**
 * Shows a menu as a list and sends item clicks back to the menu. Sub menus open in a dialog run by
 * a second presenter.
 */
public final class ListMenuPresenter implements vl1, AdapterView.OnItemClickListener {

   public ve1 adapter;
   public Context context;
   public el1 menu;
   public ExpandedMenuView listMenuView;
   public LayoutInflater inflater;
   public ul1 callback;

   public ListMenuPresenter(Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   // Menu closed: forwards to the callback
   @Override
   public final void b(el1 menuBuilder, boolean allMenusAreClosing) {
      ul1 menuCallback = this.callback;
      if (menuCallback != null) {
         menuCallback.b(menuBuilder, allMenusAreClosing);
      }
   }

   @Override
   public final void j(ul1 cb) {
      throw null;
   }

   @Override
   public final boolean c(il1 item) {
      return false;
   }

   @Override
   public final boolean d() {
      return false;
   }

   // Refreshes the list
   @Override
   public final void e() {
      ve1 menuAdapter = this.adapter;
      if (menuAdapter != null) {
         menuAdapter.notifyDataSetChanged();
      }
   }

   @Override
   public final boolean g(il1 item) {
      return false;
   }

   // Opens the sub menu in a dialog
   @Override
   public final boolean h(kv2 subMenuBuilder) {
      // A sub menu with no visible items opens nothing and returns false.
      if (!subMenuBuilder.hasVisibleItems()) {
         return false;
      }
      fl1 menuDialogHelper = new fl1();
      menuDialogHelper.e = subMenuBuilder;
      u5 dialogBuilder = new u5(subMenuBuilder.a);
      // The dialog's presenter uses the dialog's context and reports to the helper, not to this
      // presenter's callback.
      ListMenuPresenter listMenuPresenter = new ListMenuPresenter(dialogBuilder.getContext());
      menuDialogHelper.g = listMenuPresenter;
      listMenuPresenter.callback = menuDialogHelper;
      subMenuBuilder.b(listMenuPresenter, subMenuBuilder.a);
      ListMenuPresenter presenter = menuDialogHelper.g;
      // The adapter is created once and then reused, so later refreshes reach the same list.
      if (presenter.adapter == null) {
         presenter.adapter = new ve1(presenter);
      }
      ve1 menuAdapter = presenter.adapter;
      q5 alertParams = dialogBuilder.a;
      alertParams.k = menuAdapter;
      alertParams.l = menuDialogHelper;
      View view = subMenuBuilder.o;
      if (view != null) {
         alertParams.e = view;
      } else {
         alertParams.c = subMenuBuilder.n;
         dialogBuilder.setTitle(subMenuBuilder.m);
      }
      alertParams.j = menuDialogHelper;
      (menuDialogHelper.f = dialogBuilder.create()).setOnDismissListener(menuDialogHelper);
      WindowManager.LayoutParams attributes = menuDialogHelper.f.getWindow().getAttributes();
      // Window type 1003 is TYPE_APPLICATION_ATTACHED_DIALOG and flag 131072 is
      // FLAG_ALT_FOCUSABLE_IM. Both are set before show, so the first display already uses them.
      attributes.type = 1003;
      attributes.flags |= 131072;
      menuDialogHelper.f.show();
      // The callback hears about the sub menu only after the dialog is showing.
      ul1 menuCallback = this.callback;
      if (menuCallback != null) {
         menuCallback.f(subMenuBuilder);
      }
      return true;
   }

   @Override
   public final void k(Context context, el1 menuBuilder) {
      // The context is replaced only if one was already set. An existing inflater is kept, so it
      // may still belong to the earlier context.
      Context context2 = this.context;
      if (context2 != null) {
         this.context = context;
         if (this.inflater == null) {
            this.inflater = LayoutInflater.from(context);
         }
      }
      this.menu = menuBuilder;
      ve1 menuAdapter = this.adapter;
      if (menuAdapter != null) {
         menuAdapter.notifyDataSetChanged();
      }
   }

   @Override
   public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
      // Requires k to have set the menu, and the adapter to exist, before any click.
      this.menu.q(this.adapter.getItem(position), this, 0);
   }
}
