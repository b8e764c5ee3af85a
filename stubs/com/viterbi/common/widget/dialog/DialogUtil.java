package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the maker's base library (not served by any registry): a confirm dialog.
 */
public class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String message, DialogListener.OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
