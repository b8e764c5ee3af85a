package com.galdetra.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;

/**
 * Binding of activity_foods_show, written by hand under the name that data binding gives it.
 */
public final class ActivityFoodsShowBinding implements ViewBinding {
    private final View rootView;
    public final LayoutTitleBarBinding include1;
    public final ImageView foodImg;
    public final LinearLayout containerLayout;
    public final FrameLayout container;

    public ActivityFoodsShowBinding(View rootView) {
        this.rootView = rootView;
        // The included title bar's views are looked up under its root, found by the id include1,
        // so the same ids elsewhere in the page cannot be picked up by mistake.
        include1 = new LayoutTitleBarBinding(rootView.findViewById(R.id.include1));
        foodImg = rootView.findViewById(R.id.foodImg);
        containerLayout = rootView.findViewById(R.id.containerLayout);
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
        // Only the back arrow is wired; the image and the content layouts take no clicks from the
        // screen's listener.
        include1.ivTitleBack.setOnClickListener(listener);
    }
}
