/*
 * Helpers that stop an EditText from raising the soft keyboard on focus while keeping its cursor,
 * and that ask the input method to show it again.
 */
package com.galdetra.data.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    /**
     * 禁止Edittext弹出软件盘，光标依然正常显示。
     */
    public static void hideSoftInput(EditText editText) {
        Class<EditText> cls = EditText.class;
        Method setSoftInputShownOnFocus;
        String methodName = null;

        // Picks the setter by API level: 16 and up use the public name, 14 to 15 use the older
        // name, and anything lower gets no name and falls back to TYPE_NULL.
        if (Build.VERSION.SDK_INT >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {//4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                setSoftInputShownOnFocus = cls.getMethod(methodName, boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // If the lookup or call fails, TYPE_NULL still blocks the keyboard but also
                // changes how the field accepts input.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }

    }
    /**
     * 恢复软件盘。
     */
    public static void showSoftInput(EditText editText) {
        Context context = editText.getContext();
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
