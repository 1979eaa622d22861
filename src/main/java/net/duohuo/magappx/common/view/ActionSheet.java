package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A sheet of choices. The listener gets the index of the chosen item; the optional "取消" button
 * just closes the sheet.
 */
public class ActionSheet {
    private String[] items = new String[0];
    private boolean showCancel;
    private OnActionClickListener<Integer> listener;

    /**
     * The sheet is built by show(Activity); nothing is needed from context before.
     */
    public ActionSheet(Context context) {
    }

    /**
     * items: the labels, separated by ","; showCancel adds the cancel button.
     */
    public void setItems(String items, boolean showCancel) {
        this.items = items.split(",");
        this.showCancel = showCancel;
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onAction(which);
                }
            }
        });
        if (showCancel) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    public interface OnActionClickListener<T> {
        void onAction(T data);
    }
}
