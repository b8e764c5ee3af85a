package com.galdetra.data.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lgzkmxy.fjdc.R;

/**
 * Binding of activity_fode_more, written by hand under the name that data binding gives it.
 */
public final class ActivityFodeMoreBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recycler;

    public ActivityFodeMoreBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout lacks this id, and the error then surfaces only
        // where recycler is used.
        recycler = rootView.findViewById(R.id.recycler);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
