package com.viterbi.common.helper;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the maker's base library (not served by any registry): a plain privacy-setting
 * dialog.
 */
public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setMessage("本应用不收集个人信息，无需设置。")
                .setPositiveButton("确定", null)
                .show();
    }
}
