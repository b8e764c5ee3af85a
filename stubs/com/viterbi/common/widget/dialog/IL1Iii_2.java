package com.viterbi.common.widget.dialog;

/**
 * Stand-in for the maker's base library (not served by any registry), under the name its callers
 * use: holds the confirm dialog's listener.
 */
public interface IL1Iii_2 {
    /**
     * IL1Iii runs on confirm, cancel on cancel.
     */
    interface I1I {
        void IL1Iii();

        void cancel();
    }
}
