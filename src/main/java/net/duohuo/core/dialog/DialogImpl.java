/*
 * Shows a two-button AlertDialog that reports the pressed button to the caller, and short Toasts.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/** The IDialog that Ioc hands out: an AlertDialog with 确定/取消, and Toasts. */
public class DialogImpl implements IDialog {

    @Override
    public Dialog showDialog(Context context, String title, String message, final DialogCallBack callBack) {
        // One listener serves both buttons, so the callback tells them apart only by which (-1
        // positive, -2 negative); a null callback just closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", listener)
                .create();
        // The dialog is shown before it is returned, so callers get one already on screen and may
        // dismiss it.
        dialog.show();
        return dialog;
    }

    @Override
    public void showToastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
