package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the maker's base library (not served by any registry), under the name its callers
 * use: a confirm dialog.
 */
public class I1I {
    public static void IL1Iii(Context context, String title, String message, IL1Iii_2.I1I listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.IL1Iii())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
