/*
 * Holds a keyboard-hiding helper and a builder for the prompt texts shown alongside runtime
 * permission requests.
 */
package com.galdetra.data.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The context must be an Activity, since it is cast to one, and nothing happens when
            // no view has focus. HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly
            // in place.
            if (((Activity) context).getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public static Map<String, String> getPersmissionsPrompt(Context context) {
        // A new map is built on each call, keyed by permission name; both storage permissions
        // share the same text.
        Map<String, String> permissionsPrompt = new HashMap<>();
        permissionsPrompt.put(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n"
        );
        permissionsPrompt.put(
                Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n"
        );
        permissionsPrompt.put(
                Manifest.permission.ACCESS_FINE_LOCATION, "定位权限--\n  用于获取定位\n\n\n"
        );
        permissionsPrompt.put(
                Manifest.permission.CAMERA, "相机权限--\n  通过相机拍照获取需要的照片\n\n\n"
        );
        return  permissionsPrompt;
    }
}
