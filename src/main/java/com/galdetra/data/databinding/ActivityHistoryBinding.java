package com.galdetra.data.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;

/**
 * Binding of activity_history, written by hand under the name that data binding gives it.
 */
public final class ActivityHistoryBinding implements ViewBinding {
    private final View rootView;
    public final LayoutTitleBarBinding include1;
    public final RecyclerView hisRec;
    public final TextView zwtit;

    public ActivityHistoryBinding(View rootView) {
        this.rootView = rootView;
        // The title bar's views are looked up under the include's root, so its ids stay apart from
        // the page's own.
        include1 = new LayoutTitleBarBinding(rootView.findViewById(R.id.include1));
        hisRec = rootView.findViewById(R.id.hisRec);
        zwtit = rootView.findViewById(R.id.zwtit);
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
        include1.ivTitleBack.setOnClickListener(listener);
        // Both title-bar icons share one listener, so the screen tells them apart by view id.
        include1.ivTitleRight.setOnClickListener(listener);
    }
}
