/*
 * Puts the layout below a 56 dp toolbar built in code, whose left icon finishes the activity;
 * initToolBar and setToolBarBg set its title and background.
 */
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the maker's base library (not served by any registry): a BaseActivity with a toolbar,
 * built in code, above its layout; the toolbar's left icon closes the screen.
 */
public abstract class WrapperBaseActivity<VB extends ViewBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private ImageView imageViewLeft;
    private TextView topicTitle;
    private LinearLayout toolBar;

    @Override
    protected View wrap(View content) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        imageViewLeft = new ImageView(this);
        imageViewLeft.setScaleType(ImageView.ScaleType.CENTER);
        imageViewLeft.setOnClickListener(v -> finish());
        topicTitle = new TextView(this);
        topicTitle.setTextSize(18);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.addView(imageViewLeft, size, size);
        toolBar.addView(topicTitle);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(toolBar, LinearLayout.LayoutParams.MATCH_PARENT, size);
        page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }

    public void initToolBar(String title) {
        topicTitle.setText(title);
    }

    public TextView getTopicTitle() {
        return topicTitle;
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }
}
