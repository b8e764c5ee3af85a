package com.viterbi.common.widget.dialog;

/**
 * Stand-in for the maker's base library (not served by any registry): holds the confirm dialog's
 * listener.
 */
public interface DialogListener {
    /**
     * confirm runs on confirm, cancel on cancel.
     */
    interface OnConfirmListener {
        void confirm();

        void cancel();
    }
}
