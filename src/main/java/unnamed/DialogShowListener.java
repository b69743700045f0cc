package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

/** Settings dialog shown: the positive button takes the focus, so Apply is one key press away. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        // getButton gives null when the dialog has no positive button, hence the check before
        // requesting focus.
        Button apply = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (apply != null) apply.requestFocus();
    }
}
