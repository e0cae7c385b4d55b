// Stand-in for appcompat's MenuDialogHelper: runs a sub menu in an alert dialog listed by a
// ListMenuPresenter (the first commit's copy of it), sends list clicks to the menu and closes the
// menu with the dialog.
package androidx.appcompat.view.menu;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import app.ui.ListMenuPresenter;

public class MenuDialogHelper implements MenuPresenter.Callback, DialogInterface.OnClickListener,
        DialogInterface.OnKeyListener, DialogInterface.OnDismissListener {
    public MenuBuilder mMenu;
    public AlertDialog mDialog;
    public ListMenuPresenter mPresenter;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mMenu.performItemAction(mPresenter.adapter.getItem(which), null, 0);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mPresenter.onCloseMenu(mMenu, true);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (allMenusAreClosing || menu == mMenu) {
            mDialog.dismiss();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }
}
