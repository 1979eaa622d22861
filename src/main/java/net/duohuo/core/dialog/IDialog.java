package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/** Dialogs and toasts (Ioc.get(IDialog.class)). */
public interface IDialog {

    /** Shows an OK/cancel dialog and returns it; the callback gets the button (-1 for OK). */
    Dialog showDialog(Context context, String title, String message, DialogCallBack callBack);

    void showToastShort(Context context, String text);
}
