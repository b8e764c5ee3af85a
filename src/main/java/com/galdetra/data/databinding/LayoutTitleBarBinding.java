/*
 * Looks up the shared title bar's back icon, title text and right icon under the bar's own root;
 * the screen bindings build it from their included view and wire its icons themselves.
 */
package com.galdetra.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;

/**
 * Binding of layout_title_bar, written by hand under the name that data binding gives it.
 */
public final class LayoutTitleBarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivTitleBack;
    public final TextView tvTitle;
    public final ImageView ivTitleRight;

    /**
     * rootView is the included bar, not the whole screen, so these ids resolve within the bar.
     */
    public LayoutTitleBarBinding(View rootView) {
        this.rootView = rootView;
        ivTitleBack = rootView.findViewById(R.id.iv_title_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivTitleRight = rootView.findViewById(R.id.iv_title_right);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Replaces the title text shown in tv_title.
     */
    public void setTitleStr(String titleStr) {
        tvTitle.setText(titleStr);
    }
}
