/*
 * Holds the state behind an AppCompat alert dialog: its window, title, message, icon, list and
 * custom views, and the labels and click messages of its three buttons. The constructor reads
 * layout resource ids and the showTitle flag from the AlertDialog style attributes, and ties a
 * button handler to the dialog through a weak reference. setButton stores a label for one button
 * and, when a listener is given, a Message from that handler. replaceView and containsTextEditor
 * are static helpers: one picks and prepares a panel view, and the other searches a view tree for
 * an editable view.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import com.galterel.tv.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {

    public final AppCompatDialog dialog;
    public final AlertButtonHandler buttonHandler;
    public CharSequence title;
    public NestedScrollView scrollView;
    public View customPanel;
    public ListAdapter listAdapter;
    public int checkedItem;
    public ImageView iconView;
    public final int buttonPanelLayout;
    public final boolean showTitle;
    public final Window window;
    public RecycleListView listView;
    public Drawable icon;
    public TextView titleView;
    public TextView messageView;
    public final int alertDialogLayout;
    public Button buttonPositive;
    public CharSequence positiveButtonText;
    /**
     * Null when setButton got no listener; otherwise a handler Message whose what is -1 and whose
     * obj is the listener. The negative and neutral messages follow the same rule with -2 and -3.
     */
    public Message positiveButtonMessage;
    public Button buttonNegative;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button buttonNeutral;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public View customView;
    public boolean isShowing;
    public final Context context;
    public final DialogRunnable buttonClickAction;
    public final int listLayout;
    public final int multiChoiceItemLayout;

    public AlertDialogController(Context context, AppCompatDialog dialog, Window window) {
        this.isShowing = false;
        this.checkedItem = -1;
        this.buttonClickAction = new DialogRunnable(1, this);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        AlertButtonHandler handler = new AlertButtonHandler();
        // The handler holds the dialog only weakly, so a queued button Message does not by itself
        // keep the dialog reachable.
        handler.dialogRef = new WeakReference<>(dialog);
        this.buttonHandler = handler;
        // Numeric arguments are indices into R.styleable.AlertDialog
        TypedArray attributes = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        this.listLayout = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.multiChoiceItemLayout = attributes.getResourceId(7, 0);
        this.buttonPanelLayout = attributes.getResourceId(3, 0);
        // showTitle defaults to true when the style leaves the attribute unset.
        this.showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);
        // recycle returns the TypedArray to the shared pool, so it must come after the last read
        // from it.
        attributes.recycle();
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * With no oldView, returns newView, inflating it first if it is a ViewStub, so two nulls give
     * null. Otherwise newView, if given, is detached from its parent, and oldView is returned,
     * inflated first if it is a stub. The cast throws ClassCastException when the result is not a
     * ViewGroup.
     */
    public static ViewGroup replaceView(View oldView, View newView) {
        if (oldView == null) {
            if (newView instanceof ViewStub) {
                newView = ((ViewStub) newView).inflate();
            }
            return (ViewGroup) newView;
        }
        if (newView != null) {
            ViewParent parent = newView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(newView);
            }
        }
        if (oldView instanceof ViewStub) {
            oldView = ((ViewStub) oldView).inflate();
        }
        return (ViewGroup) oldView;
    }

    /**
     * Depth-first search that returns true at the first view reporting onCheckIsTextEditor,
     * visiting each group's children from last to first. A plain View that is not an editor
     * returns false at once.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int i = group.getChildCount();
        while (i > 0) {
            i--;
            if (containsTextEditor(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: setButton(BUTTON_NEGATIVE, "Cancel", null) sets negativeButtonText and clears
     * negativeButtonMessage to null, replacing any earlier listener. Any whichButton other than
     * -1, -2 or -3 throws IllegalArgumentException.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = null;
        if (listener != null) {
            msg = this.buttonHandler.obtainMessage(whichButton, listener);
        }
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE /* -1 */:
                this.positiveButtonText = text;
                this.positiveButtonMessage = msg;
                return;
            case DialogInterface.BUTTON_NEGATIVE /* -2 */:
                this.negativeButtonText = text;
                this.negativeButtonMessage = msg;
                return;
            case DialogInterface.BUTTON_NEUTRAL /* -3 */:
                this.neutralButtonText = text;
                this.neutralButtonMessage = msg;
                return;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }
}
