/*
 * Handles a click on one of the settings dialog's rows that close it. Kind 0 asks for confirmation
 * before clearing local data, and any other kind opens the account-deletion page in the shell.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.R;

/** Settings dialog rows that leave the dialog: 0 clear local data (after a confirmation), 1 delete the account. */
public final class DialogActionListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;
    public final int kind;

    public DialogActionListener(AlertDialog dialog, MainActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The settings dialog is dismissed first in both branches, so the confirmation dialog
        // never stacks over it.
        dialog.dismiss();
        if (kind == 0) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.clear_data_title)
                    .setMessage(R.string.clear_data_body)
                    .setNegativeButton(R.string.settings_cancel, null)
                    .setPositiveButton(R.string.clear_data_confirm, new SignOutClickListener(activity, 0))
                    .show();
            return;
        }
        // Every kind other than 0 reaches this line.
        activity.navigateTo("/conta/excluir");
    }
}
