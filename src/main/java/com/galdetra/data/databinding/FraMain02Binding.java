package com.galdetra.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lgzkmxy.fjdc.R;

/**
 * Binding of fra_main_02, written by hand under the name that data binding gives it.
 */
public final class FraMain02Binding implements ViewBinding {
    private final View rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout container;

    public FraMain02Binding(View rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
        // setOnClickListener below wires nothing; tabs, pager and container take no clicks from
        // the screen's listener.
        container = rootView.findViewById(R.id.container);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Hands the listener to the views whose clicks the screen handles.
     */
    public void setOnClickListener(View.OnClickListener listener) {
    }
}
