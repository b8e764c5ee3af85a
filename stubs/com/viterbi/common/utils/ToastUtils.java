package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the maker's base library (not served by any registry): a short system toast.
 */
public class ToastUtils {
    public static void show(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
