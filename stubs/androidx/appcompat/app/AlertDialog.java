// Stand-in for appcompat's AlertDialog and its Builder: a dialog with a title, a key listener and a
// list whose clicks go to the click listener. Icons and custom title views aren't shown.
package androidx.appcompat.app;

import android.content.Context;
import android.widget.ListView;

public class AlertDialog extends AppCompatDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Context getContext() {
            return P.mContext;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            dialog.setOnKeyListener(P.mOnKeyListener);
            if (P.mAdapter != null) {
                ListView list = new ListView(P.mContext);
                list.setAdapter(P.mAdapter);
                list.setOnItemClickListener((parent, view, position, id) -> P.mOnClickListener.onClick(dialog, position));
                dialog.setContentView(list);
            }
            return dialog;
        }
    }
}
