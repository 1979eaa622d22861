package net.duohuo.core.dialog;

/** The button a dialog was closed with: DialogInterface.BUTTON_POSITIVE (-1) for OK, BUTTON_NEGATIVE (-2) for cancel. */
public interface DialogCallBack {
    void onClick(int which);
}
