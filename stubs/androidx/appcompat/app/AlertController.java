// Stand-in for appcompat's AlertController: its list view type, which AlertDialogController
// holds, and the parameters that an AlertDialog.Builder collects.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class AlertController {
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context) {
            super(context);
        }
    }

    public static class AlertParams {
        public final Context mContext;
        public Drawable mIcon;
        public CharSequence mTitle;
        public View mCustomTitleView;
        public ListAdapter mAdapter;
        public DialogInterface.OnClickListener mOnClickListener;
        public DialogInterface.OnKeyListener mOnKeyListener;

        /**
         * Appcompat's constructor also takes a layout inflater from the context and sets the
         * dialog cancelable; this one keeps only the context.
         */
        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
