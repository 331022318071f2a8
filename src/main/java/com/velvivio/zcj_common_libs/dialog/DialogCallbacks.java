/*
 * Groups the dialog button callbacks; the private constructor blocks instances, so the class is
 * only a namespace. Each of the eleven interfaces has a single no-argument method, so a lambda
 * fits any of them. Nine name it onClick, while ConfirmListener and CancelListener use onYesClick
 * and onNoClick.
 */
package com.velvivio.zcj_common_libs.dialog;

/**
 * The button callbacks of the older screens' dialogs.
 */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    public interface ConfirmListener {
        void onYesClick();
    }

    public interface CancelListener {
        void onNoClick();
    }

    public interface CancleClickListener {
        void onClick();
    }

    public interface ButtonCallback {
        void onClick();
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    public interface OnConfirmListener {
        void onClick();
    }

    public interface OnCancelListener {
        void onClick();
    }

    public interface PositiveListener {
        void onClick();
    }

    public interface NegativeListener {
        void onClick();
    }

    public interface FirstItemListener {
        void onClick();
    }

    public interface SecondItemListener {
        void onClick();
    }
}
