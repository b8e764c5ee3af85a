/*
 * Looks up the main screen's page container and bottom tab bar once, in the constructor, and
 * exposes them as fields that MainActivity fills and links.
 */
package com.galdetra.data.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lgzkmxy.fjdc.R;

/**
 * Binding of activity_main, written by hand under the name that data binding gives it.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final View rootView;
    public final ViewPager2 mainViewPager;
    public final TabLayout mainTabLayout;

    /**
     * rootView must be the inflated activity_main; an id the layout lacks leaves its field null.
     */
    public ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        mainViewPager = rootView.findViewById(R.id.main_view_pager);
        mainTabLayout = rootView.findViewById(R.id.main_tab_layout);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
