/*
 * Shows a one-button alert dialog with the given title and message; kind 4 selects the alert icon,
 * and any other value selects the info icon.
 */
package make.money.cash.app.walo;

import android.app.Activity;
import android.app.AlertDialog;

public class Dia {

    public void showDia(Activity activity , String title , String message , int kind) {
        new AlertDialog.Builder(activity)
                .setIcon(kind == 4 ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK" , null)
                .show();
    }
}
